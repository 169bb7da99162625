package unnamed;

/** Factory that always provides the same instance. */
public final class InstanceProvider implements Factory {

    /**
     * The same reference is returned on every get().
     */
    private final Object instance;

    private InstanceProvider(Object instance) {
    this.instance = instance;
  }

  /**
   * Returns a factory that always provides {@code instance}.
   */
  public static <T> Factory<T> wrap(T instance) {
    // Null is rejected here, so get() never returns null.
    Preconditions.checkNotNull(instance, "instance cannot be null");
    return new InstanceProvider(instance);
  }

  @Override
  public Object get() {
    return instance;
  }
}
