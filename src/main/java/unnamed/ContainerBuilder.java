/*
 * Base for concrete container builders. Placements are collected in order into a list that
 * subclasses read through getInnerComponents when build makes the container. All three placement
 * interfaces lead to the one add, and the background and close action are held on the builder.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Builder of a container: collects the children placed at x, y (or one of the align values
 * Integer.MIN_VALUE + 0/1/2 for start, centre, end) and an optional background.
 */
public abstract class ContainerBuilder<T extends ContainerComponent> extends TouchableWidget.SizedButtonConfig<T>
        implements ComponentHost<T>, ComponentContainer<T>, LayoutContainer<T> {
    /**
     * Keeps the order of adding and allows duplicates, so a component placed twice appears twice.
     */
    private final ArrayList<ContainerComponent.PlacedComponent<UiComponent>> innerComponents = new ArrayList<>();
    private TextureRegion background;

    public ContainerBuilder(int width, int height) {
        super(width, height);
    }

    public abstract T build();

    @Override
    public final void add(int x, int y, UiComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Coordinates are stored as given, align sentinels included; nothing in this class
        // interprets them.
        this.innerComponents.add(new ContainerComponent.PlacedComponent<>(component, new ContainerComponent.Placement(x, y)));
    }

    @Override
    public final void addComponent(int x, int y, UiComponent component) {
        add(x, y, component);
    }

    @Override
    public final void place(int x, int y, UiComponent component) {
        add(x, y, component);
    }

    /**
     * Runs the action when the container is tapped where none of its components takes the tap.
     */
    public final void setOnClose(kotlin.jvm.functions.Function0<kotlin.Unit> onClose) {
        // Stores the action through setOnClickListener, the same slot a direct call to
        // setOnClickListener writes.
        setOnClickListener(onClose);
    }

    protected final ArrayList<ContainerComponent.PlacedComponent<UiComponent>> getInnerComponents() {
        // Returns the live list rather than a copy, so it reflects every add made before build.
        return this.innerComponents;
    }

    public final TextureRegion getBackground() {
        return this.background;
    }

    public final void setBackground(TextureRegion background) {
        this.background = background;
    }
}
