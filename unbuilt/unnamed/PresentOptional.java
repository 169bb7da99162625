/*
 * The present case of Optional: it always reports a value and returns the reference it holds.
 * Equality holds only against another PresentOptional whose reference is equal, and the hash adds
 * a fixed constant to the reference's own hash.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class PresentOptional<T> extends Optional<T> {
    private final T reference;

    @Override
    public final boolean equals(@NullableDecl final Object o) {
        if (o instanceof PresentOptional) {
            final PresentOptional presentOptional = (PresentOptional) o;
            return this.reference.equals(presentOptional.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.reference);
        // Capacity 13 covers the 12 characters of "Optional.of(" plus the closing parenthesis.
        return new StringBuilder(String.valueOf(value).length() + 13).append("Optional.of(").append(value).append(")").toString();
    }

    PresentOptional(final T reference) {
        this.reference = reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final T get() {
        return this.reference;
    }
}
