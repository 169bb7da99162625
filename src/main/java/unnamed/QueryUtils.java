/*
 * Builds comma-separated placeholder lists for query text.
 */
package unnamed;

public class QueryUtils {
    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            // Count 3 yields ?,?,?; zero or negative appends nothing.
            if (i < count - 1) builder.append(",");
        }
    }
    public static  StringBuilder newBuilder() {
        return new StringBuilder();
    }
}
