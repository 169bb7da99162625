package unnamed;

import java.lang.reflect.Array;

final class ArrayUtils {

    /**
     * Put element into int array expanding it if needed
     *
     * @param array array to put in. If not have capacity for position index array will be expanded
     * @param index index to put element
     * @param value element to put
     * @return array if have capacity or new array with expanded capacity
     * @see System#arraycopy(Object, int, Object, int, int)
     */
    public static int[] putIntGrowing(int[] array, int index, int value) {
        // Growing copies index elements from the old array, so it expects index to equal
        // array.length, which means appending one past the end.
        if (index + 1 > array.length) {
            int[] temp = new int[growCapacity(index)];
            System.arraycopy(array, 0, temp, 0, index);
            array = temp;
        }
        array[index] = value;
        return array;
    }


    /**
     * Put element into array expanding it if needed
     *
     * @param array array to put in. If not have capacity for position index array will be expanded
     * @param index index to put element
     * @param value element to put
     * @return array if have capacity or new array with expanded capacity
     * @see System#arraycopy(Object, int, Object, int, int)
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] putObjectGrowing(T[] array, int index, T value) {
        if (index + 1 > array.length) {
            // The new array keeps the runtime component type, so a String[] stays a String[].
            T[] temp = (T[]) Array.newInstance(array.getClass().getComponentType(), growCapacity(index));
            System.arraycopy(array, 0, temp, 0, index);
            array = temp;
        }
        array[index] = value;
        return array;
    }

    /**
     * Grown capacity: 8 for small sizes, otherwise twice the size
     *
     * @param minCapacity minimal capacity needed for array
     * @return new capacity
     */
    public static int growCapacity(int minCapacity) {
        // For example, minCapacity 3 gives 8 and minCapacity 8 gives 16.
        return minCapacity <= 4 ? 8 : minCapacity * 2;
    }

}
