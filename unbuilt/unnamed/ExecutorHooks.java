/*
 * track registers an executor with the static hook, taken from ExecutorProviders.factory at class
 * load, and returns the same instance. identity returns its argument untouched.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHooks {
    private static ExecutorFactory hook = ExecutorProviders.factory;

    public static Executor track(Executor executor) {
        hook.register(executor);
        return executor;
    }

    static final Executor identity(Executor executor) {
        return executor;
    }
}
