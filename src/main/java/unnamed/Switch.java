/*
 * The click listener the widget runs is chosen in getOnClickListener: either the plain one, or a
 * wrapper that toggles the on flag, reports it to onChange, then runs the plain one. Drawing picks
 * the texture from the on flag, while size always comes from the off texture alone. Builder
 * gathers the textures and listeners and hands them to the constructor in build.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A two-state image button. With a change listener a tap flips the state and reports the new
 * one; without it a tap only runs the click listener and the state is set by the owner (setOn).
 */
public final class Switch extends TouchableWidget {
    private final TextureRegion offTexture;
    private final TextureRegion onTexture;
    /**
     * May be null; when it is, taps leave the state unchanged.
     */
    private final Function1<Boolean, Unit> onChange;
    /**
     * Starts false until setOn or a tap changes it.
     */
    private boolean on;

    public Switch(TextureRegion offTexture, TextureRegion onTexture, Function0<Unit> onClickListener, Function1<Boolean, Unit> onChange) {
        super(onClickListener);
        Intrinsics.checkNotNullParameter(offTexture, "offTexture");
        Intrinsics.checkNotNullParameter(onTexture, "onTexture");
        this.offTexture = offTexture;
        this.onTexture = onTexture;
        this.onChange = onChange;
    }

    public final boolean isOn() {
        return this.on;
    }

    /**
     * Sets the state without calling the change listener.
     */
    public final void setOn(boolean on) {
        this.on = on;
    }

    @Override
    protected Function0<Unit> getOnClickListener() {
        // A new wrapper is built on each call, around whatever listener the superclass holds at
        // that moment.
        Function0<Unit> click = super.getOnClickListener();
        if (this.onChange == null) {
            return click;
        }
        return () -> {
            // The flag flips first so the listener gets the new state: going from off to on
            // reports true.
            this.on = !this.on;
            this.onChange.invoke(this.on);
            // The plain click listener runs last, after the state change and its report, and its
            // result is returned.
            return click.invoke();
        };
    }

    @Override
    protected void drawContent(float x, float y, RenderHelper display, float delta) {
        Intrinsics.checkNotNullParameter(display, "display");
        display.getBatch().draw(this.on ? this.onTexture : this.offTexture, x, y);
    }

    @Override
    public int getWidth() {
        // Width and height ignore the on texture.
        return this.offTexture.getRegionWidth();
    }

    @Override
    public int getHeight() {
        return this.offTexture.getRegionHeight();
    }

    public static final class Builder extends SizedButtonConfig<Switch> {
        private final TextureRegion offTexture;
        private final TextureRegion onTexture;
        private Function1<Boolean, Unit> onChange;

        public Builder(TextureRegion offTexture, TextureRegion onTexture) {
            // The config's size is taken from the off texture, just as the widget's own size is.
            super(offTexture.getRegionWidth(), offTexture.getRegionHeight());
            this.offTexture = offTexture;
            this.onTexture = onTexture;
        }

        public final void onClick(Function0<Unit> onClickListener) {
            setOnClickListener(onClickListener);
        }

        /**
         * Setting onChange is what makes the built switch toggle when tapped.
         */
        public final void onChange(Function1<Boolean, Unit> onChange) {
            Intrinsics.checkNotNullParameter(onChange, "onChange");
            this.onChange = onChange;
        }

        public Switch build() {
            // build reads the click listener that onClick stored in the config. If onChange was
            // never called, null is passed and the switch does not toggle itself.
            return new Switch(this.offTexture, this.onTexture, getOnClickListener(), this.onChange);
        }
    }
}
