/*
 * Declares a helper that resumes a coroutine continuation after a delay given in milliseconds, by
 * passing a runnable and the delay in seconds to o0.c.
 */
package unnamed;

public interface DelayedSource extends CoroutineElement, kotlinx.coroutines.s0 {

    final class DelayHelper {
        private static float toSeconds(DelayedSource delayedSource, long timeMillis) {
            // Milliseconds become float seconds: 1500 ms gives 1.5.
            return ((float) timeMillis) / 1000.0f;
        }

        public static void scheduleResume(DelayedSource delayedSource, long timeMillis, kotlinx.coroutines.h<? super Unit> delayedContinuation) {
            Intrinsics.e(delayedContinuation, "continuation");
            float seconds = toSeconds(delayedSource, timeMillis);
            com.badlogic.gdx.utils.o0.a runnableWithDelaySeconds = new com.badlogic.gdx.utils.o0.a() {
                @Override
                public void run() {
                    Continuation<? super Unit> continuation = delayedContinuation;
                    Unit unit = Unit.INSTANCE;
                    Result.Companion companion = Result.Companion;
                    Result.a(unit);
                    // When run, the runnable resumes the continuation with Unit, so the suspended
                    // caller carries on with no value.
                    continuation.resumeWith(unit);
                }
            };
            com.badlogic.gdx.utils.o0.c(runnableWithDelaySeconds, seconds);
            Intrinsics.c(runnableWithDelaySeconds);
        }
    }
}
