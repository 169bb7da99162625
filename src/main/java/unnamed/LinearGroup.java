/*
 * Lays child widgets out one after another along a horizontal or vertical axis, and draws and
 * hit-tests them with the same running offset. Along the axis the group's size is the sum of the
 * children's sizes; across it, the size is that of the largest child. Neither size goes below the
 * minimums, and add and relayout recompute both. ChildInputHandler shifts touches into each
 * child's space exactly as drawContent shifts draw positions, so the two must change together.
 * Builder collects children and an orientation, vertical unless set, and build hands its own list
 * to the group.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public class LinearGroup extends TouchableWidget {
    private final int minWidth;
    private final Orientation orientation;
    private final int minHeight;
    private int width;
    private int height;
    /**
     * Stored as given, not copied; getComponents exposes this same list to subclasses and to the
     * input handler.
     */
    private final ArrayList<ContainerComponent.PlacedComponent<Batch>> innerComponents;
    private final Batch.InputHandler layoutHandler;

    // Forwards input to every child, shifted by the child's position along the layout axis
    protected class ChildInputHandler extends NoOpInputProcessor {
        @Override
        public boolean touchDown(int x, int y, int i, int button) {
            int offset = 0;
            for (ContainerComponent.PlacedComponent<Batch> comp : LinearGroup.this.getComponents()) {
                if (comp.getComponent().getInputHandler().touchDown(x - LinearGroup.this.pickAxis(offset, comp.getXOffset(LinearGroup.this)), y - LinearGroup.this.pickAxis(comp.getYOffset(LinearGroup.this), offset), i, button)) {
                    return true;
                }
                offset += LinearGroup.this.pickAxis(comp.getComponent().getWidth(), comp.getComponent().getHeight());
            }
            return super.touchDown(x, y, i, button);
        }

        @Override
        public boolean touchUp(int x, int y, int i, int button) {
            int offset = 0;
            for (ContainerComponent.PlacedComponent<Batch> comp : LinearGroup.this.getComponents()) {
                comp.getComponent().getInputHandler().touchUp(x - LinearGroup.this.pickAxis(offset, comp.getXOffset(LinearGroup.this)), y - LinearGroup.this.pickAxis(comp.getYOffset(LinearGroup.this), offset), i, button);
                offset += LinearGroup.this.pickAxis(comp.getComponent().getWidth(), comp.getComponent().getHeight());
            }
            return super.touchUp(x, y, i, button);
        }

        @Override
        public boolean touchDragged(int x, int y, int i) {
            int offset = 0;
            for (ContainerComponent.PlacedComponent<Batch> comp : LinearGroup.this.getComponents()) {
                comp.getComponent().getInputHandler().touchDragged(x - LinearGroup.this.pickAxis(offset, comp.getXOffset(LinearGroup.this)), y - LinearGroup.this.pickAxis(comp.getYOffset(LinearGroup.this), offset), i);
                offset += LinearGroup.this.pickAxis(comp.getComponent().getWidth(), comp.getComponent().getHeight());
            }
            return super.touchDragged(x, y, i);
        }

        @Override
        public void cancel() {
            for (ContainerComponent.PlacedComponent<Batch> comp : LinearGroup.this.getComponents()) {
                comp.getComponent().getInputHandler().cancel();
            }
            super.cancel();
        }

        @Override
        public boolean keyDown(int keycode) {
            for (ContainerComponent.PlacedComponent<Batch> comp : LinearGroup.this.getComponents()) {
                if (comp.getComponent().getInputHandler().keyDown(keycode)) {
                    return true;
                }
            }
            return super.keyDown(keycode);
        }
    }

    public LinearGroup(int minWidth, int minHeight, Orientation orientation, ArrayList<ContainerComponent.PlacedComponent<Batch>> innerComponents) {
        super(UnitAction.INSTANCE);
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(innerComponents, "innerComponents");
        this.layoutHandler = new GuardedInputProcessor(new ChildInputHandler());
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.orientation = orientation;
        this.innerComponents = innerComponents;
        // Sizes are computed once here; changes to the list after construction need add or
        // relayout before getWidth and getHeight reflect them.
        this.width = computeWidth();
        this.height = computeHeight();
    }

    /**
     * Example: vertical, minWidth 200, child widths 150 and 180 gives max(200, 180) = 200;
     * horizontal with the same children gives max(200, 330) = 330.
     */
    private int computeWidth() {
        int maxLength = 0;
        int maxLength2 = this.minWidth;
        if (this.orientation == Orientation.HORIZONTAL) {
            for (ContainerComponent.PlacedComponent<Batch> component : this.innerComponents) {
                maxLength += component.getComponent().getWidth();
            }
        } else {
            // Widest child; the first one wins on ties
            Iterator<ContainerComponent.PlacedComponent<Batch>> it = this.innerComponents.iterator();
            ContainerComponent.PlacedComponent<Batch> widest = null;
            if (it.hasNext()) {
                widest = it.next();
                if (it.hasNext()) {
                    int maxSecondary = widest.getComponent().getWidth();
                    do {
                        ContainerComponent.PlacedComponent<Batch> next = it.next();
                        int maxSecondary2 = next.getComponent().getWidth();
                        if (maxSecondary < maxSecondary2) {
                            widest = next;
                            maxSecondary = maxSecondary2;
                        }
                    } while (it.hasNext());
                }
            }
            // An empty list yields 0, so the group falls back to the minimum.
            Batch batch = widest == null ? null : widest.getComponent();
            maxLength = batch == null ? 0 : batch.getWidth();
        }
        return Math.max(maxLength2, maxLength);
    }

    private int computeHeight() {
        int maxLength = 0;
        int maxLength2 = this.minHeight;
        if (this.orientation == Orientation.VERTICAL) {
            for (ContainerComponent.PlacedComponent<Batch> component : this.innerComponents) {
                maxLength += component.getComponent().getHeight();
            }
        } else {
            // Tallest child; the first one wins on ties
            Iterator<ContainerComponent.PlacedComponent<Batch>> it = this.innerComponents.iterator();
            ContainerComponent.PlacedComponent<Batch> tallest = null;
            if (it.hasNext()) {
                tallest = it.next();
                if (it.hasNext()) {
                    int maxSecondary = tallest.getComponent().getHeight();
                    do {
                        ContainerComponent.PlacedComponent<Batch> next = it.next();
                        int maxSecondary2 = next.getComponent().getHeight();
                        if (maxSecondary < maxSecondary2) {
                            tallest = next;
                            maxSecondary = maxSecondary2;
                        }
                    } while (it.hasNext());
                }
            }
            Batch batch = tallest == null ? null : tallest.getComponent();
            maxLength = batch == null ? 0 : batch.getHeight();
        }
        return Math.max(maxLength2, maxLength);
    }

    /**
     * Returns primary for HORIZONTAL and secondary otherwise. Callers pass (offset, xOffset) for x
     * and (yOffset, offset) for y, so the running offset always lands on the layout axis and the
     * child's own offset on the other.
     */
    private int pickAxis(int primary, int secondary) {
        return this.orientation == Orientation.HORIZONTAL ? primary : secondary;
    }

    /**
     * These setters change the stored size only until the next add or relayout recomputes it.
     */
    protected void setWidth(int value) {
        this.width = value;
    }

    protected void setHeight(int value) {
        this.height = value;
    }

    @Override
    public Batch.InputHandler getInputHandler() {
        return this.layoutHandler;
    }

    @Override
    protected void drawContent(float x, float y, RenderHelper display, float alpha) {
        Intrinsics.checkNotNullParameter(display, "display");
        int offset = 0;
        for (ContainerComponent.PlacedComponent<Batch> component : this.innerComponents) {
            component.getComponent().draw(((float) pickAxis(offset, component.getXOffset(this))) + x, ((float) pickAxis(component.getYOffset(this), offset)) + y, display, alpha);
            offset += pickAxis(component.getComponent().getWidth(), component.getComponent().getHeight());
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
     * The padding is used as both Placement values, and the size is recomputed immediately.
     */
    public void add(int padding, Batch component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.innerComponents.add(new ContainerComponent.PlacedComponent<>(component, new ContainerComponent.Placement(padding, padding)));
        setWidth(computeWidth());
        setHeight(computeHeight());
    }

    /**
     * Default-argument bridge: when the lowest bit of $mask is set, padding becomes
     * Integer.MIN_VALUE + 1; a non-null obj throws UnsupportedOperationException.
     */
    public static void add(LinearGroup linearGroup, int padding, Batch component, int $mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: add");
        }
        if (($mask & 1) != 0) {
            padding = Integer.MIN_VALUE + 1;
        }
        linearGroup.add(padding, component);
    }

    protected final ArrayList<ContainerComponent.PlacedComponent<Batch>> getComponents() {
        return this.innerComponents;
    }

    /**
     * Needed after the list is changed other than through add, e.g. via getComponents or the
     * builder's list.
     */
    public final void relayout() {
        setWidth(computeWidth());
        setHeight(computeHeight());
    }

    public static final class Builder extends TouchableWidget.SizedButtonConfig<LinearGroup> {
        private Orientation orientation = Orientation.VERTICAL;
        private final ArrayList<ContainerComponent.PlacedComponent<Batch>> components = new ArrayList<>();

        public Builder(int minWidth, int minHeight) {
            super(minWidth, minHeight);
        }

        public final void setOrientation(Orientation orientation) {
            Intrinsics.checkNotNullParameter(orientation, "<set-?>");
            this.orientation = orientation;
        }

        /**
         * Only records the child; sizes are computed when build constructs the group.
         */
        public final void add(int padding, Batch component) {
            Intrinsics.checkNotNullParameter(component, "component");
            int padding2 = padding;
            this.components.add(new ContainerComponent.PlacedComponent<>(component, new ContainerComponent.Placement(padding2, padding2)));
        }

        /**
         * Same default substitution as LinearGroup.add, but obj is ignored here instead of
         * rejected.
         */
        public static void add(Builder builder, int padding, Batch component, int $mask, Object obj) {
            if (($mask & 1) != 0) {
                padding = Integer.MIN_VALUE + 1;
            }
            builder.add(padding, component);
        }

        // The same as add(builder, ...), under the names the callers use. Every component is a Batch.
        public static void add$default(Builder builder, int padding, UiComponent component, int $mask, Object obj) {
            // A UiComponent that is not a Batch throws ClassCastException at this cast.
            add(builder, padding, (Batch) component, $mask, obj);
        }

        public static void addChild$default(Builder builder, int padding, UiComponent component, int $mask, Object obj) {
            add(builder, padding, (Batch) component, $mask, obj);
        }

        public static void addDefault(Builder builder, int padding, UiComponent component, int $mask, Object obj) {
            add(builder, padding, (Batch) component, $mask, obj);
        }

        public static void addItem(Builder builder, int padding, UiComponent component, int $mask, Object obj) {
            add(builder, padding, (Batch) component, $mask, obj);
        }

        /**
         * The minimum size comes from the SizedButtonConfig values. The builder's list is passed
         * directly, so adding to this builder after build also adds children to the built group.
         */
        public LinearGroup build() {
            return new LinearGroup(getWidth2(), getHeight2(), this.orientation, this.components);
        }
    }
}
