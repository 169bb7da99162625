package unnamed;

/**
 * The component type every widget implements; UiComponent, UiElement, Component and
 * LayoutElement are the names the callers use for it.
 */
public interface Batch extends UiElement, Component, LayoutElement {
}
