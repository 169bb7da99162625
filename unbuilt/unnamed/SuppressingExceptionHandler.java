package unnamed;

/**
 * Handler whose suppressed-exception hook does nothing.
 */
final class SuppressingExceptionHandler extends lv {

    // Suppressed exceptions are ignored.
    @Override
    public final void a(Throwable target, Throwable suppressed) {
    }
}
