/*
 * Maps an int x to 3x+7 and back; the Object overloads accept any Number through intValue().
 */
package unnamed;

public final class LinearCodec implements Codec {
    public static final LinearCodec INSTANCE = new LinearCodec();

    private LinearCodec() {
    }

    @Override
    public Object encode(Object obj) {
        return encode(((Number) obj).intValue());
    }

    @Override
    public Object decode(Object obj) {
        return decode(((Number) obj).intValue());
    }

    public Integer encode(int input) {
        return (input * 3) + 7;
    }

    /**
     * Inverts encode for values it produced, e.g. 22 gives 5; other inputs truncate, so 8 gives 0.
     */
    public Integer decode(int encodedInput) {
        return (encodedInput - 7) / 3;
    }
}
