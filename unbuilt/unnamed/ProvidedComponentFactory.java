/*
 * Singleton factory that supplies ProvidedComponent from ComponentModule.provideComponent. A null
 * result fails Preconditions.checkNotNull with the message shown.
 */
package unnamed;

public final class ProvidedComponentFactory implements Factory<ProvidedComponent> {

    public static ProvidedComponentFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProvidedComponent provideComponent() {
        ProvidedComponent component = ComponentModule.provideComponent();
        Preconditions.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }

    @Override
    public ProvidedComponent get() {
        // Calls the module on every get, so nothing is cached here.
        return provideComponent();
    }

    /**
     * INSTANCE is created when InstanceHolder is first initialized, which happens on the first
     * create call.
     */
    private static final class InstanceHolder {
        private static final ProvidedComponentFactory INSTANCE = new ProvidedComponentFactory();
    }
}
