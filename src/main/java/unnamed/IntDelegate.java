/*
 * Each instance draws its own key, and XOR with the same key undoes itself, so convertFrom and
 * convertTo are one operation. With key 3, the value 5 is stored as 6 and read back as 5.
 */
package unnamed;

/**
 * Int property delegate that keeps its value masked in memory: the stored form is the value XOR a
 * key drawn when the delegate is made.
 */
public final class IntDelegate extends StatProperty<Integer> {

    public IntDelegate(int initialValue) {
        super(initialValue, new Mask(kotlin.random.Random.Default.nextInt()));
    }

    private static final class Mask implements Converter2<Integer> {
        private final int key;

        Mask(int key) {
            this.key = key;
        }

        @Override
        public Integer convertFrom(Integer value) {
            return value ^ key;
        }

        @Override
        public Integer convertTo(Integer value) {
            return value ^ key;
        }
    }
}
