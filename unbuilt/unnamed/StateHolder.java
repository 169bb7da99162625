/*
 * Buildable interface exposing a current and a fallback MessageBuilder2, an index, settings data
 * and a listener setter.
 */
package unnamed;

public interface StateHolder extends Buildable {
    MessageBuilder2 getCurrent();

    int getIndex();

    void setListener(StateListener listener);

    StateData getSettings();

    MessageBuilder2 getFallback();
}
