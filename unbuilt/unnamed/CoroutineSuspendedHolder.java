/*
 * Returns the COROUTINE_SUSPENDED marker from CoroutineSingletons through a static getter.
 */
package unnamed;

class CoroutineSuspendedHolder extends CoroutineIntrinsicsBase {
    public static Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
