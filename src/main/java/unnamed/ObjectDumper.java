/*
 * Writes a short identity tag for an object: its class name, a '{', and its identity hash in
 * hexadecimal. A null object is written as the word null.
 */
package unnamed;

public class ObjectDumper {
    public static void appendDescription(Object object, StringBuilder builder) {
        if (object == null) {
            builder.append("null");
            return;
        }

        String s = object.getClass().getSimpleName();
        // getSimpleName is empty for anonymous classes. In that case the name after the last dot
        // is used instead, so a.b.Outer$1 becomes Outer$1.
        if (s == null || s.length() <= 0) {
            s = object.getClass().getName();
            int index = s.lastIndexOf('.');
            if (index > 0) {
                s = s.substring(index + 1);
            }
        }

        builder.append(s);
        builder.append('{');
        builder.append(Integer.toHexString(System.identityHashCode(object)));
    }
}
