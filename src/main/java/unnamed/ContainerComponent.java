/*
 * A fixed-size touchable widget that holds child components, each paired with a placement. It
 * draws its optional background, then each child at an offset resolved against the child's current
 * size, and routes input down to the children. A placement value is either one of three sentinel
 * alignment modes or a plain pixel offset. PlacedComponent resolves it on every draw and input
 * call, so a child whose size changes is repositioned without extra work. The constructor keeps
 * the caller's list as its own, and the input router reads it through a reversed live view, so
 * later additions and removals reach both drawing and touch routing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class ContainerComponent extends TouchableWidget {
    /**
     * Drawing walks this list in order, so later children paint over earlier ones, while
     * InputRouter walks it backwards so the topmost child gets touches first.
     */
    private final ArrayList<PlacedComponent<UiComponent>> components;
    /**
     * May be null, in which case drawBackground draws nothing.
     */
    private final com.badlogic.gdx.graphics.g2d.TextureRegion background;
    private final int height;
    private final int width;

    /**
     * Built once in the constructor, so getInputHandler hands out this same router wrapper on
     * every call.
     */
    private final UiComponent.InputHandler inputHandler2;


    public static final class PlacedComponent<T extends UiComponent> {
        private final T component;
        private final Placement placement;

        public PlacedComponent(T component, Placement props) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(props, "props");
            this.component = component;
            this.placement = props;
        }

        // Integer.MIN_VALUE aligns to the start, MIN_VALUE + 1 centers, MIN_VALUE + 2 aligns to the end;
        // any other value is used as a fixed offset.
        private final int alignOffset(int mode, int parentSize, int childSize) {
            // Example with a parent 100 wide and a child 30 wide: start gives 0, centre gives (100
            // - 30) / 2 = 35, end gives 70, and a mode of 12 gives 12 whatever the sizes. Integer
            // division drops the odd pixel, so an odd gap of 71 centres at 35.
            switch (mode) {
                case Integer.MIN_VALUE:
                    return 0;
                case Integer.MIN_VALUE + 1:
                    return (parentSize - childSize) / 2;
                case Integer.MIN_VALUE + 2:
                    return parentSize - childSize;
                default:
                    return mode;
            }
        }

        public final int getXOffset(UiComponent parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The offset is recomputed from the parent's and the child's current widths on each
            // call and never cached. getYOffset does the same with heights.
            return alignOffset(this.placement.getHorizontal(), parent.getWidth(), this.component.getWidth());
        }

        public final int getYOffset(UiComponent parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            return alignOffset(this.placement.getVertical(), parent.getHeight(), this.component.getHeight());
        }

        public final T getComponent() {
            return this.component;
        }
    }


    public static final class Placement {
        private final int horizontal;
        private final int vertical;

        public Placement(int horizontal, int vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }

        public final int getHorizontal() {
            return this.horizontal;
        }

        public final int getVertical() {
            return this.vertical;
        }
    }

    /**
     * onClickListener goes to the TouchableWidget base. innerComponents is stored by reference,
     * not copied, and background may be null.
     */
    public ContainerComponent(int width, int height, Function0<Unit> onClickListener, ArrayList<PlacedComponent<UiComponent>> innerComponents, com.badlogic.gdx.graphics.g2d.TextureRegion background) {
        super(onClickListener);
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        Intrinsics.checkNotNullParameter(innerComponents, "innerComponents");
        this.width = width;
        this.height = height;
        this.components = innerComponents;
        this.background = background;
        // Must run after components is assigned, because InputRouter's field initializer reads the
        // list through getComponents while it is being constructed.
        this.inputHandler2 = new TouchableWidget.GuardedInputProcessor(new InputRouter());
    }

    /**
     * Static accessor the inner router uses to reach the live list. It returns the list itself,
     * not a copy.
     */
    public static final ArrayList<PlacedComponent<UiComponent>> getComponents(ContainerComponent containerComponent) {
        return containerComponent.components;
    }

    @Override
    public UiComponent.InputHandler getInputHandler() {
        return this.inputHandler2;
    }

    @Override
    protected void drawContent(float x, float y, RenderHelper display, float alpha) {
        Intrinsics.checkNotNullParameter(display, "display");
        // The background goes first so the children paint over it. Each child is drawn at the
        // container's position plus its resolved offset and receives the same alpha.
        drawBackground(x, y, display);
        for (PlacedComponent component : this.components) {
            UiComponent component2 = component.getComponent();
            int xOffset = component.getXOffset(this);
            int yOffset = component.getYOffset(this);
            component2.draw(x + xOffset, y + yOffset, display, alpha);
        }
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    /**
     * Appends to the list, so the new child draws on top and is the first to be offered touches.
     * Adding the same component twice creates two separate entries.
     */
    public final void addComponent(int horizontal, int vertical, UiComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Placement placement = new Placement(horizontal, vertical);
        this.components.add(new PlacedComponent(component, placement));
    }

    /**
     * Alias of addComponent with the same argument order.
     */
    public final void add(int horizontal, int vertical, UiComponent component) {
        addComponent(horizontal, vertical, component);
    }

    protected void drawBackground(float x, float y, RenderHelper display) {
        Intrinsics.checkNotNullParameter(display, "display");
        if (this.background != null) {
            display.getBatch().draw(this.background, x, y);
        }
    }

    protected final com.badlogic.gdx.graphics.g2d.TextureRegion getBackground() {
        return this.background;
    }

    public final void removeComponent(UiComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Removes every entry whose component is this exact instance, matching by reference
        // through ComponentPredicate. If the component is absent, nothing changes.
        CollectionsKt.removeAll(this.components, new ComponentPredicate(component));
    }


    /**
     * Forwards input to the children in each child's own coordinates, obtained by subtracting that
     * child's offset, and then defers to the base processor.
     */
    protected class InputRouter extends TouchableWidget.NoOpInputProcessor {
        /**
         * Reversed live view of the shared list, so touch routing visits the last-added child,
         * which is drawn on top, first.
         */
        private final List<PlacedComponent<UiComponent>> children = CollectionsKt.asReversed(ContainerComponent.getComponents(ContainerComponent.this));

        public InputRouter() {
            super();
            Intrinsics.checkNotNullParameter(ContainerComponent.this, "");
        }

        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            // Stops at the first child that accepts the press, so children underneath never see
            // it. The base handler runs only if no child took the press.
            for (PlacedComponent placedComponent : this.children) {
                if (placedComponent.getComponent().getInputHandler().touchDown(screenX - placedComponent.getXOffset(ContainerComponent.this), screenY - placedComponent.getYOffset(ContainerComponent.this), pointer, button)) {
                    return true;
                }
            }
            return super.touchDown(screenX, screenY, pointer, button);
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            boolean handledChild = false;
            for (PlacedComponent placedComponent : this.children) {
                // touchUp is called before the || test, so every child receives the release even
                // after another child has handled it. This lets any child that is tracking a press
                // end it.
                if (placedComponent.getComponent().getInputHandler().touchUp(screenX - placedComponent.getXOffset(ContainerComponent.this), screenY - placedComponent.getYOffset(ContainerComponent.this), pointer, button) || handledChild) {
                    handledChild = true;
                }
            }
            // The base handler always sees the release as well. The result is true if it or any
            // child handled it.
            return super.touchUp(screenX, screenY, pointer, button) || handledChild;
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer) {
            // Drags go to every child and their results are ignored. Only the base handler's
            // answer is returned.
            for (PlacedComponent placedComponent : this.children) {
                placedComponent.getComponent().getInputHandler().touchDragged(screenX - placedComponent.getXOffset(ContainerComponent.this), screenY - placedComponent.getYOffset(ContainerComponent.this), pointer);
            }
            return super.touchDragged(screenX, screenY, pointer);
        }

        @Override
        public void cancel() {
            // Cancel and key events walk the list in forward order, not the reversed view used for
            // touches.
            for (PlacedComponent component : ContainerComponent.getComponents(ContainerComponent.this)) {
                component.getComponent().getInputHandler().cancel();
            }
            super.cancel();
        }

        @Override
        public boolean keyDown(int keycode) {
            // The first child in list order that consumes the key ends the walk. The base handler
            // sees only keys that no child consumed.
            for (PlacedComponent component : ContainerComponent.getComponents(ContainerComponent.this)) {
                if (component.getComponent().getInputHandler().keyDown(keycode)) {
                    return true;
                }
            }
            return super.keyDown(keycode);
        }
    }

    public static final class Builder extends ContainerBuilder<ContainerComponent> {
        public Builder(int width, int height) {
            super(width, height);
        }

        public ContainerComponent build() {
            // The builder's inner component list becomes the container's live child list.
            return new ContainerComponent(getWidth(), getHeight(), getOnClickListener(), getInnerComponents(), getBackground());
        }
    }
}
