/*
 * A Lifecycle that also supplies a Stage.
 */
package unnamed;

public interface ViewProvider extends Lifecycle {
    Stage getStage();
}
