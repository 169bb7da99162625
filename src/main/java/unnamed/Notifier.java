package unnamed;

/**
 * The story console (Notifier2) under the name CafeInterviewStep uses.
 */
public class Notifier extends Notifier2 {
}
