/*
 * Draws one perk tile: a background, a tinted perk sprite centred on it, a frame when selected,
 * and, when a footnote texture exists, a badge with a "current/max" label. All layout offsets are
 * computed once in the constructor from the texture region sizes held in Props. The label text and
 * tint are refreshed lazily inside drawContent, only when the PerkData value differs from the last
 * one seen. Props is an immutable bundle of textures, font, upgrade limit and PerkData, with
 * field-by-field equality.
 */
package unnamed;
import com.badlogic.gdx.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class PerkButton extends TouchableWidget {
    private boolean selected;
    /**
     * Last PerkData value seen by drawContent; it starts at 0, so when the value is still 0 at the
     * first draw no refresh runs and the label keeps its initial "0/max" text and constructor
     * colours.
     */
    private int cachedState;
    private final Props props;
    private final int width;
    private final int height;
    /**
     * Offset of the perk sprite inside the background, from the tile's bottom-left corner.
     */
    private final float textX;
    private final float textY;
    /**
     * Offset of the footnote badge and its label inside the background.
     */
    private final float iconX;
    private final float iconY;
    private final TextLabel label;
    private final TintedSprite background;

    @Override
    protected void drawContent(float x, float y, RenderHelper display, float alpha) {
        Intrinsics.checkNotNullParameter(display, "display");
        // Rebuilding the text and colours only on a change avoids doing it every frame; e.g. value
        // 3 with maxUpgrade 5 sets the label to "3/5" and turns both tints white.
        if (this.cachedState != this.props.getPerkData().getValue()) {
            this.cachedState = this.props.getPerkData().getValue();
            this.label.setText(this.getCurrentState() + "/" + this.props.getMaxUpgrade());
            this.updateColors();
        }

        Batch batch = display.getBatch();
        // Background first, then sprite, then frame, so each later layer draws over the earlier
        // ones.
        batch.draw(this.props.getBackground(), x, y);
        this.background.draw(this.textX + x, this.textY + y, display, alpha);
        if (this.isSelected()) {
            batch.draw(this.props.getFrame(), x, y);
        }

        TextureRegion footnote = this.props.getFootnote();
        if (footnote != null) {
            batch.draw(footnote, this.iconX + x, this.iconY + y);
            // The label shares the badge's box but sits 2 units lower.
            this.label.draw(this.iconX + x, this.iconY + y - 2, display, alpha);
            if (this.isSelected()) {
                batch.draw(this.props.getFootnoteFrame(), x + this.iconX, y + this.iconY);
            }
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
     * Overridable, and it feeds both the label text and updateColors, while the change check above
     * always reads PerkData directly.
     */
    protected int getCurrentState() {
        return this.props.getPerkData().getValue();
    }

    /**
     * Applies defaults by bit in defaultsMask: bit 2 replaces initTextColor and bit 4 replaces
     * initTextureColor with the divider colour; e.g. mask 6 replaces both, mask 0 keeps both.
     */
    public PerkButton(PerkButton.Props props, Color initTextColor, Color initTextureColor, Function0 onClickListener, int defaultsMask, DefaultConstructorMarker marker) {
        this(props,
                (defaultsMask & 2) != 0 ? ColorPalette.INSTANCE.getDivider() : initTextColor,
                (defaultsMask & 4) != 0 ? ColorPalette.INSTANCE.getDivider() : initTextureColor,
                onClickListener);
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A state of 0 greys both sprite and label with the divider colour; any other value, including
     * negatives, makes them white.
     */
    protected void updateColors() {
        if (this.getCurrentState() == 0) {
            this.background.setColor(ColorPalette.INSTANCE.getDivider());
            this.label.setColor(ColorPalette.INSTANCE.getDivider());
        } else {
            this.background.setColor(Color.WHITE);
            this.label.setColor(Color.WHITE);
        }

    }

    public PerkButton(PerkButton.Props props, Color initTextColor, Color initTextureColor, Function0<Unit> onClickListener) {
        super(onClickListener);
        this.props = props;
        // A null props is rejected here, before any of the getters below dereference it.
        Intrinsics.checkNotNullParameter(this.props, "props");
        Intrinsics.checkNotNullParameter(initTextColor, "initTextColor");
        Intrinsics.checkNotNullParameter(initTextureColor, "initTextureColor");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.width = this.props.getBackground().getRegionWidth();
        this.height = this.props.getBackground().getRegionHeight();
        // Centres the sprite horizontally: a 100-wide background with a 60-wide perk gives 20.
        this.textX = (this.props.getBackground().getRegionWidth() - this.props.getPerkTexture().getRegionWidth()) / 2.0F;
        int extent = this.props.getBackground().getRegionHeight() - this.props.getPerkTexture().getRegionHeight();
        TextureRegion footnote = this.props.getFootnote();
        // Only the footnote height is halved before the outer halving: background 100 high, perk
        // 60 and footnote 20 give (40 - 10) / 2 = 15; with no footnote it is 20.
        this.textY = (extent - (footnote == null ? 0 : footnote.getRegionHeight()) / 2.0F) / 2.0F;
        extent = this.props.getBackground().getRegionWidth();
        footnote = this.props.getFootnote();
        // Centres the badge horizontally: background 100 and footnote 30 wide give 35.
        this.iconX = (extent - (footnote == null ? 0 : footnote.getRegionWidth())) / 2.0F;
        extent = this.props.getBackground().getRegionHeight();
        footnote = this.props.getFootnote();
        // Places the badge at the top edge: height 100 and footnote 20 give 90, so it spans 90 to
        // 110 and half of it lies past the background.
        this.iconY = extent - (footnote == null ? 0 : footnote.getRegionHeight()) / 2.0F;
        footnote = this.props.getFootnote();
        // The label box matches the footnote size, or is 0 by 0 when there is no footnote.
        int labelWidth = footnote == null ? 0 : footnote.getRegionWidth();
        footnote = this.props.getFootnote();
        int labelHeight = footnote == null ? 0 : footnote.getRegionHeight();
        // The label gets the no-op listener, so it ignores clicks, and starts as "0/" plus the
        // upgrade limit.
        this.label = new TextLabel(labelWidth, labelHeight, NoOpClickListener.INSTANCE, this.props.getFootnoteFont(), "0/" + this.props.getMaxUpgrade(), initTextColor, 1, false);
        this.background = SpriteFactory.create(ImageLayoutBuilder.spriteOf$default(this.props.getPerkTexture(), null, 2, null), initTextureColor);
    }

    /**
     * footnote is the only field accepted as null; every other reference is checked in the
     * constructor.
     */
    public static final class Props {
        private final TextureRegion background;
        private final TextureRegion perkTexture;
        private final TextureRegion footnoteFrame;
        private final TextureRegion frame;
        private final TextureRegion footnote;
        private final BitmapFont footnoteFont;
        private final int maxUpgrade;
        private final PerkData perkData;

        public final TextureRegion getBackground() {
            return this.background;
        }

        public final TextureRegion getPerkTexture() {
            return this.perkTexture;
        }

        public final TextureRegion getFrame() {
            return this.frame;
        }

        public final TextureRegion getFootnoteFrame() {
            return this.footnoteFrame;
        }

        public final TextureRegion getFootnote() {
            return this.footnote;
        }

        public final BitmapFont getFootnoteFont() {
            return this.footnoteFont;
        }

        public final int getMaxUpgrade() {
            return this.maxUpgrade;
        }

        public final PerkData getPerkData() {
            return this.perkData;
        }

        public Props(TextureRegion background, TextureRegion perkTexture, TextureRegion footnoteFrame, TextureRegion frame, TextureRegion footnote, BitmapFont footnoteFont, int maxUpgrade, PerkData perkData) {
            Intrinsics.checkNotNullParameter(background, "background");
            Intrinsics.checkNotNullParameter(perkTexture, "perkTexture");
            Intrinsics.checkNotNullParameter(footnoteFrame, "footnoteFrame");
            Intrinsics.checkNotNullParameter(frame, "frame");
            Intrinsics.checkNotNullParameter(footnoteFont, "footnoteFont");
            Intrinsics.checkNotNullParameter(perkData, "perkData");
            this.background = background;
            this.perkTexture = perkTexture;
            this.footnoteFrame = footnoteFrame;
            this.frame = frame;
            this.footnote = footnote;
            this.footnoteFont = footnoteFont;
            this.maxUpgrade = maxUpgrade;
            this.perkData = perkData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Props)) {
                return false;
            } else {
                Props other = (Props)o;
                if (!Intrinsics.areEqual(this.background, other.background)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.perkTexture, other.perkTexture)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.footnoteFrame, other.footnoteFrame)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.frame, other.frame)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.footnote, other.footnote)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.footnoteFont, other.footnoteFont)) {
                    return false;
                } else if (this.maxUpgrade != other.maxUpgrade) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.perkData, other.perkData);
                }
            }
        }

        @Override
        public String toString() {
            return "Props(background=" + this.background + ", perkTexture=" + this.perkTexture + ", footnoteFrame=" + this.footnoteFrame + ", frame=" + this.frame + ", footnote=" + this.footnote + ", footnoteFont=" + this.footnoteFont + ", maxUpgrade=" + this.maxUpgrade + ", perkData=" + this.perkData + ")";
        }

        @Override
        public int hashCode() {
            // Folds each field in with multiplier 31 and counts a null footnote as 0, so it agrees
            // with equals.
            int hash = this.background.hashCode();
            hash = (hash * 31 + this.perkTexture.hashCode()) * 31;
            hash = (hash + this.footnoteFrame.hashCode()) * 31;
            hash = (hash + this.frame.hashCode()) * 31;
            TextureRegion footnote = this.footnote;
            int withFootnote = (hash + (footnote == null ? 0 : footnote.hashCode())) * 31;
            hash = this.footnoteFont.hashCode();
            hash = (withFootnote + hash) * 31 + this.maxUpgrade;
            return hash * 31 + this.perkData.hashCode();
        }
    }
}
