package unnamed;

/**
 * Holds one string and returns it unchanged from toString, null included.
 */
public final class Token {
    private final String value;

    public Token(String string) {
        this.value = string;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
