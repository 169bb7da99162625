/*
 * Converts between plain values and their stored encoded form.
 */
package unnamed;

// Stores values as 2 * value + 15.
public class ScoreCodec {
    public static boolean matchesEncoded(long encoded, long value) {
        // Encodes the first argument and compares it: matchesEncoded(5, 25) is true.
        return encode(encoded) == value;
    }

    public static long decode(long value) {
        return (value - 15) / 2;
    }

    public static long encodeInt(int value) {
        return (value * 2) + 15;
    }

    public static long encode(long value) {
        return (2 * value) + 15;
    }
}
