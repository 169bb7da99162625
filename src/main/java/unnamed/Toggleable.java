/*
 * Contract to show or hide something and to query its visible and enabled states.
 */
package unnamed;

/**
 * 切换状态类
 */
public interface Toggleable {
    boolean isVisible();

    void hide();

    boolean isEnabled();

    void show();
}
