/*
 * A value that may be present or absent, with one subclass for each case.
 */
package unnamed;

import java.io.Serializable;

/*
 * Implemented by Absent and PresentOptional.
 */
public abstract class Optional<T> implements Serializable{

    public static <T> Optional<T> of(T value)
    {
        return new PresentOptional<T>(value);
    }

    /**
     * Package-private, so subclasses can only be declared in this package.
     */
    Optional() {}

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        // Every absent value is the same shared instance, cast to the requested type.
        return (Optional<T>) Absent.INSTANCE;
    }

    public abstract boolean isPresent();

    public abstract T get();
}
