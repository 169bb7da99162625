/*
 * Holds one button's geometry, images, label and pressed flag for screens that poll it from their
 * own input code. touchDown records a press and touchUp checks it, so a click needs both calls on
 * the same button in that order. Every hit test multiplies screen pixels by the scale before
 * comparing with the stored world position and size. The many one-line methods forward to these
 * few operations, so differently named calls reach the same state.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The plain button of the BaseScreen2 screens: a region (and a pressed region) at a position in
 * the 720-wide world, with an optional centred text. Touches come in screen pixels and are turned
 * into world coordinates with the scale given at construction.
 */
public class Button {
    /**
     * World units per screen pixel. Set only by a constructor and copied by the copy constructor.
     */
    private final float scale;
    private int x;
    private int y;
    /**
     * 0 means no explicit size, so getWidth and getHeight fall back to the region's size.
     */
    private int width;
    private int height;
    private TextureRegion region;
    private TextureRegion pressedRegion;
    private BitmapFont font;
    private String text;
    private int labelOffset;
    /**
     * Set by touchDown and cleared by every touchUp.
     */
    private boolean pressed;

    public Button(float scale) {
        this.scale = scale;
    }

    /**
     * A copy of the source's position, size, regions, font and text, so a row of buttons can be
     * made from one template.
     */
    public Button(Button source) {
        // The pressed flag is not copied, so a copy always starts released.
        this.scale = source.scale;
        this.x = source.x;
        this.y = source.y;
        this.width = source.width;
        this.height = source.height;
        this.region = source.region;
        this.pressedRegion = source.pressedRegion;
        this.font = source.font;
        this.text = source.text;
        this.labelOffset = source.labelOffset;
    }

    private boolean contains(float worldX, float worldY) {
        // Left and top edges are inclusive, right and bottom exclusive. A 100-wide button at x 50
        // covers 50 up to 149.
        return worldX >= this.x && worldX < this.x + getWidth() && worldY >= this.y && worldY < this.y + getHeight();
    }

    /**
     * Presses the button when the touch lands on it; returns whether it did.
     */
    public boolean touchDown(int screenX, int screenY) {
        // With scale 2, a touch at screen 40,30 tests world point 80,60. A touch that misses
        // clears any earlier press.
        this.pressed = contains(screenX * this.scale, screenY * this.scale);
        return this.pressed;
    }

    /**
     * Returns true (a click) when a press that began on the button ends on it.
     */
    public boolean touchUp(int screenX, int screenY) {
        // A press on the button released off it returns false. The flag is cleared either way, so
        // a second touchUp without a new touchDown never clicks.
        boolean clicked = this.pressed && contains(screenX * this.scale, screenY * this.scale);
        this.pressed = false;
        return clicked;
    }

    /**
     * Whether a touch at this screen point lands on the button, without pressing it.
     */
    public boolean isClicked(int screenX, int screenY) {
        // Leaves the pressed flag unchanged.
        return contains(screenX * this.scale, screenY * this.scale);
    }

    public boolean onTouchDown(int screenX, int screenY) {
        return touchDown(screenX, screenY);
    }

    public boolean onPress(int screenX, int screenY) {
        return touchDown(screenX, screenY);
    }

    public boolean onTouchUp(int screenX, int screenY) {
        return touchUp(screenX, screenY);
    }

    public boolean isPressed() {
        return this.pressed;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public void setX(float x) {
        // The cast truncates toward zero, so 10.9 becomes 10 and -0.5 becomes 0.
        this.x = (int) x;
    }

    public void setY(float y) {
        this.y = (int) y;
    }

    public void setPosition(float x, float y) {
        setX(x);
        setY(y);
    }

    /**
     * The size set with setSize, otherwise that of the region.
     */
    public int getWidth() {
        // setSize(0, 0) hands the size back to the region. With no region and no size the result
        // is 0, so contains never matches.
        return this.width != 0 || this.region == null ? this.width : this.region.getRegionWidth();
    }

    public int getHeight() {
        return this.height != 0 || this.region == null ? this.height : this.region.getRegionHeight();
    }

    public int getRight() {
        return this.x + getWidth();
    }

    public int getBottom() {
        return this.y + getHeight();
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public TextureRegion getRegion() {
        return this.region;
    }

    public TextureRegion getPressedRegion() {
        return this.pressedRegion;
    }

    /**
     * One region for both states.
     */
    public void setRegion(TextureRegion region) {
        this.region = region;
        this.pressedRegion = null;
    }

    public void setRegions(TextureRegion region, TextureRegion pressedRegion) {
        this.region = region;
        this.pressedRegion = pressedRegion;
    }

    public BitmapFont getFont() {
        return this.font;
    }

    public void setFont(BitmapFont font) {
        this.font = font;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLabel(String text, BitmapFont font) {
        this.text = text;
        this.font = font;
    }

    /**
     * Moves the text up (negative) or down from the middle of the button.
     */
    public void setLabelOffset(int labelOffset) {
        this.labelOffset = labelOffset;
    }

    public int getTextOffsetX() {
        // Always 0; only the vertical offset can be changed, through setLabelOffset.
        return 0;
    }

    public int getTextOffsetY() {
        return this.labelOffset;
    }

    public int getTextWidth() {
        // The text area is the whole button, using the same explicit or region size as the hit
        // test.
        return getWidth();
    }

    public int getTextHeight() {
        return getHeight();
    }

    // The same operations under the names some screens call.
    public boolean press(int screenX, int screenY) {
        return touchDown(screenX, screenY);
    }

    public boolean release(int screenX, int screenY) {
        return touchUp(screenX, screenY);
    }

    public boolean containsPoint(int screenX, int screenY) {
        return isClicked(screenX, screenY);
    }

    public void resize(int screenX, int screenY) {
        touchDown(screenX, screenY);
    }

    public void setImages(TextureRegion region, TextureRegion pressedRegion) {
        setRegions(region, pressedRegion);
    }

    public void setTextures(TextureRegion region, TextureRegion pressedRegion) {
        setRegions(region, pressedRegion);
    }

    public void setTexture(TextureRegion region) {
        setRegion(region);
    }

    public void setText(String text, BitmapFont font) {
        setLabel(text, font);
    }

    /**
     * Sets the label offset only. The scale field is final and unaffected.
     */
    public void setScale(int labelOffset) {
        setLabelOffset(labelOffset);
    }

    public boolean updateHover(int screenX, int screenY) {
        return touchDown(screenX, screenY);
    }

    public boolean onClick(int screenX, int screenY) {
        return touchUp(screenX, screenY);
    }

    /** The startup rows' release test: a click, as touchUp. */
    public boolean hitTest(int screenX, int screenY) {
        // Clears the pressed flag like touchUp, so it must follow a touchDown to report a click.
        return touchUp(screenX, screenY);
    }

    public void setBackgrounds(TextureRegion region, TextureRegion pressedRegion) {
        setRegions(region, pressedRegion);
    }

    // The text setter under the names the story steps call.
    public void set(String text) {
        setText(text);
    }

    public void add(String text) {
        setText(text);
    }

    public void show(String text) {
        setText(text);
    }

    public void addTask(String text) {
        setText(text);
    }

    public void addAction(String text) {
        setText(text);
    }

    public void setActionText(String text) {
        setText(text);
    }

    public void setLabel(String text) {
        setText(text);
    }
}
