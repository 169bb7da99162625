/*
 * A provider that, on each get(), asks the wrapped provider for a Context and returns a new
 * ContextHolder around it, so no holder is shared between calls; create is a static shorthand for
 * the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements ValueProvider {
    private final ValueProvider<Context> contextProvider;

    public ContextBoundFactory(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory create(ValueProvider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        return new ContextHolder(context);
    }
}
