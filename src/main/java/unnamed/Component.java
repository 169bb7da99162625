package unnamed;

/**
 * A UI component (see UiComponent); every widget is one through Batch.
 */
public interface Component extends UiComponent {
}
