/*
 * Draws sprites, buttons and text for the screens through the SpriteBatch taken from GameApp, and
 * keeps a stack of saved batch colours for temporary dimming. Region drawing funnels into
 * drawRegionScaled or batch.draw. Text drawing funnels into drawTextAligned, which picks plain,
 * wrapped or vertically centred output. pushAlpha saves the current colour and dims it, and
 * resetColor pops the last saved colour back onto the batch, so the two are called in pairs. The
 * second half exposes the same operations under further names, such as begin and end, which only
 * flush the batch.
 */
package unnamed;

import java.util.Stack;

public class UiRenderer {
    protected GameApp context;
    protected com.badlogic.gdx.graphics.g2d.SpriteBatch batch;
    /**
     * Holds copies of earlier batch colours, and peekColor pops from it.
     */
    protected Stack<com.badlogic.gdx.graphics.Color> colorStack;
    com.badlogic.gdx.graphics.g2d.GlyphLayout layout;

    private RenderHelper renderHelper;
    /**
     * pushAlpha multiplies red, green and blue by this value and leaves alpha as it is.
     */
    private float alpha = 0.6f;
    /**
     * The colour object the batch returned at construction, which resetColor uses when the stack
     * is empty.
     */
    private com.badlogic.gdx.graphics.Color batchColor;

    public UiRenderer(GameApp context) {
        this.context = context;
        this.batch = context.getBatch();
        this.layout = new com.badlogic.gdx.graphics.g2d.GlyphLayout();
        this.batchColor = this.batch.getColor();
        this.colorStack = new Stack<>();
        renderHelper = new RenderHelper(context.getBatch(), context.getViewport());
    }

    //push a copy of the color; the next resetColor restores it
    protected void pushColor(com.badlogic.gdx.graphics.Color parentColor) {
        colorStack.add(new com.badlogic.gdx.graphics.Color(parentColor));
    }

    //restore the color saved by the last pushColor, or the batch's starting color
    public void resetColor() {
        // Both branches call peekColor, which pops the newest saved colour or falls back to
        // batchColor, so each call uses up one push.
        if(colorStack.size() == 0) {
            batch.setColor(peekColor());
        } else
            batch.setColor(peekColor());
    }

    public void drawAnimationFrame(com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion> animation, float x, float y, float stateTime) {
        drawRegion(animation.getKeyFrame(stateTime), x, y);
    }

    public void drawRegion(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y) {
        drawRegionScaled(region, x, y, 1);
    }

    public void drawRegionScaled(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, float zoom) {
        batch.draw(region, x, y, region.getRegionWidth() * zoom, region.getRegionHeight() * zoom);
    }

    public void drawComponent(Button button) {
        drawComponentState(button, button.isPressed());
    }

    public void drawComponentState(Button button, boolean isPressed) {
        // The pressed image is used only when the button is pressed and a pressed image exists;
        // otherwise the normal region is drawn.
        if(isPressed && button.getPressedRegion() != null)
            drawRegion(button.getPressedRegion(), button.getX(), button.getY());
        else
            drawRegion(button.getRegion(), button.getX(), button.getY());
        if(button.getText() != null) {
            // Button text is centred horizontally and vertically in the rectangle placed at the
            // button position plus its text offsets.
            drawTextInRect(button.getFont(), button.getText(), (button.getX() + button.getTextOffsetX()), (button.getY() + button.getTextOffsetY()),
                    button.getTextWidth(), button.getTextHeight());
        }
    }

    public void drawShape(Batch batch, float x, float y, float zoom) {
        // Draws on the Batch passed in, not this renderer's SpriteBatch, and hands it the
        // RenderHelper built in the constructor.
        batch.draw(x, y, this.renderHelper, zoom);
    }

    public void drawRegionClipX(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, int clipStart, int clipEnd) {
        // Only source columns clipStart to clipEnd are drawn, placed at x + clipStart so the slice
        // stays where it sits in the full image; clipStart 10 and clipEnd 30 give a 20-wide strip
        // at x + 10.
        batch.draw(region.getTexture(), x + (float) clipStart, y, (float) (clipEnd - clipStart), region.getRegionHeight(), region.getRegionX() + clipStart, region.getRegionY(), clipEnd - clipStart, -region.getRegionHeight(), false, false);
    }

    public void drawRegionClipY(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, int clipStart, int clipEnd) {
        // Works like drawRegionClipX along y: source rows clipStart to clipEnd are drawn at y +
        // clipStart.
        batch.draw(region.getTexture(), x, y + (float) clipStart, region.getRegionWidth(), (float) (clipEnd - clipStart), region.getRegionX(), region.getRegionY() + clipStart, region.getRegionWidth(), -(clipEnd - clipStart), false, false);
    }

    public void drawText(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y) {
        drawTextAligned(font, caption, x, y, -1, -1, 8);
    }

    public void drawWrappedText(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width) {
        drawTextAligned(font, caption, x, y, width, -1, 8);
    }

    //align: 8 = left, 1 = center, 16 = right; -1 means no width / height
    public void drawTextAligned(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width, int height, int align) {
        // With no width and no height, the caption is drawn as one unwrapped string at x, y.
        if (width == -1 && height == -1)
            font.draw(batch, caption, x, y);
        else if (height == -1)
            font.draw(this.batch, caption, x, y, width, align, true);
        else {
            // With a height, the text is laid out wrapped within the width and then raised by half
            // the unused height; a height of 40 and a layout 16 tall draw it at y + 12.
            layout.setText(font, caption, font.getColor(), width, align, true);
            font.draw(this.batch, layout, x, y + ((height - layout.height) / 2.0f));
        }
    }

    public void drawTextInRect(com.badlogic.gdx.graphics.g2d.BitmapFont font, String text, float x, float y,
                                     int width, int height) {
        drawTextAligned(font, text, x, y, width, height, 1);
    }

    public void drawTextCentered(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width) {
        drawTextAligned(font, caption, x, y, width, -1, 1);
    }

    public void drawTextRight(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width) {
        drawTextAligned(font, caption, x, y, width, -1, 16);
    }

    //crude calculation
    public void drawTextClipped(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, float regionY, float regionHeight) {
        //clip top
        if (y + font.getLineHeight() > regionY && y < regionY) {
            // At the top edge, a line starting below regionY fades by the share that lies outside;
            // lineHeight 20 with y 5 less than regionY gives alpha 0.75.
            font.setColor(font.getColor().r, font.getColor().g, font.getColor().b, 1.f * (1 - ((regionY - y) / font.getLineHeight())));
            drawText(font, caption, x, y);
            // Alpha is then set to 1, not back to the value the font had before.
            font.setColor(font.getColor().r, font.getColor().g, font.getColor().b, 1);
        }
        //clip bottom text
        else if (y + font.getLineHeight() > regionY + regionHeight && y < regionY + regionHeight) {
            // At the bottom edge, alpha is the share of the line still inside, so y 5 less than
            // regionY + regionHeight with lineHeight 20 gives 0.25. Lines wholly outside the
            // region are not drawn at all.
            font.setColor(font.getColor().r, font.getColor().g, font.getColor().b, ((regionY + regionHeight - y) * 1) / font.getLineHeight());
            drawText(font, caption, x, y);
            font.setColor(font.getColor().r, font.getColor().g, font.getColor().b, 1);
        }
        //full text in the box
        else if (y >= regionY && y + font.getLineHeight() <= regionY + regionHeight) {
            drawText(font, caption, x, y);
        }

    }

    public void drawRotatedRegion(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, float originX, float originY, float rotation) {
        batch.draw(region, x, y, originX, originY, region.getRegionWidth(), region.getRegionHeight(), 1, 1, rotation);
    }

    //push the current color and dim it by the alpha multiplier
    public void pushAlpha() {
        // The copy is pushed before setColor changes the batch, so the saved colour is the
        // undimmed one; white becomes 0.6, 0.6, 0.6 with alpha 1.
        com.badlogic.gdx.graphics.Color parentColor = batch.getColor();
        pushColor(parentColor);

        batch.setColor((parentColor.r * this.alpha), (parentColor.g * this.alpha), (parentColor.b * this.alpha),
                (parentColor.a));
    }


    public com.badlogic.gdx.graphics.Color getNamedColor(String name) {
        // An unknown name returns the colour as built by Color(), and a null name throws from
        // equals.
        com.badlogic.gdx.graphics.Color color = new com.badlogic.gdx.graphics.Color();

        //blue red green yellow gray black
        if(name.equals("white")) {
            color.set(224/255f,224/255f,224/255f,1);
        } else if(name.equals("black")) {
            color.set(0,0,0,1);
        } else if(name.equals("gray")) {
            color.set(73/255f,73/255f,73/255f,1);
        } else if(name.equals("red")) {
            color.set(244/255f,67/255f,54/255f,1);
        } else if(name.equals("green")) {
            color.set(11/255f,208/255f,75/255f,1);
        } else if(name.equals("blue")) {
            color.set(25/255f,118/255f,210/255f,1);
        } else if(name.equals("yellow")) {
            color.set(253/255f,226/255f,109/255f,1);
        }

        return color;
    }

    protected com.badlogic.gdx.graphics.Color peekColor() {
        // This pops rather than just reading, so the saved colour leaves the stack.
        if(colorStack.size() == 0)
            return this.batchColor;
        else
            return colorStack.pop();
    }

    /** The same as setFontColor, as the HUD names it. */
    public void setColor(String name, com.badlogic.gdx.graphics.g2d.BitmapFont font) {
        setFontColor(name, font);
    }

    //use custom colors for fonts
    public void setFontColor(String name, com.badlogic.gdx.graphics.g2d.BitmapFont font) {
        // Uses the same table as getNamedColor, except that green has other values, yellow is
        // absent and grayBlack is added. An unknown name sets the font to a fresh Color().
        com.badlogic.gdx.graphics.Color fontColor = new com.badlogic.gdx.graphics.Color();

        if(name.equals("white")) {
            fontColor.set(224/255f,224/255f,224/255f,1);
        } else if(name.equals("black")) {
            fontColor.set(0,0,0,1);
        } else if(name.equals("gray")) {
            fontColor.set(73/255f,73/255f,73/255f,1);
        }
        //a very dark gray, just above black
        else if(name.equals("grayBlack")) {
            fontColor.set(43/255f,43/255f,43/255f,1);
        } else if(name.equals("red")) {
            fontColor.set(244/255f,67/255f,54/255f,1);
        } else if(name.equals("green")) {
            fontColor.set(56/255f,142/255f,60/255f,1);
        } else if(name.equals("blue")) {
            fontColor.set(25/255f,118/255f,210/255f,1);
        }
        font.setColor(fontColor);
    }

    // Frame steps and draws under the names the screens call.
    public void begin() {
        // begin, end and flush each only flush the batch; none of them starts or ends it.
        this.batch.flush();
    }

    public void end() {
        this.batch.flush();
    }

    public void flush() {
        this.batch.flush();
    }

    public void drawBackground(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, float zoom) {
        drawRegionScaled(region, x, y, zoom);
    }

    /**
     * Draws the region the same way as drawBackground; no clear colour is set.
     */
    public void setClearColor(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, float zoom) {
        drawRegionScaled(region, x, y, zoom);
    }

    public void enableGrayscale() {
        // enableGrayscale, disableScale, beginDim and dim each push one dimmed colour. Each push
        // needs one matching call to disableGrayscale, resetScale, endDim or resetColor.
        pushAlpha();
    }

    public void disableGrayscale() {
        resetColor();
    }

    public void disableScale() {
        pushAlpha();
    }

    public void resetScale() {
        resetColor();
    }

    public void draw(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y) {
        drawRegion(region, x, y);
    }

    public void drawButton(Button button) {
        drawComponent(button);
    }

    public void drawCentered(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width) {
        drawTextCentered(font, caption, x, y, width);
    }

    public void drawCenteredText(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width) {
        drawTextCentered(font, caption, x, y, width);
    }

    public void drawSlice(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, int clipStart, int clipEnd) {
        drawRegionClipX(region, x, y, clipStart, clipEnd);
    }

    public void drawRegionPart(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, int clipStart, int clipEnd) {
        drawRegionClipX(region, x, y, clipStart, clipEnd);
    }

    /** Wrapped text; the height is only the room it is given. */
    public void drawWrapped(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width, int height) {
        drawWrappedText(font, caption, x, y, width);
    }

    public void drawTextRight(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y) {
        // This overload draws plain unwrapped text at x, y; right alignment needs the overload
        // that takes a width.
        drawText(font, caption, x, y);
    }

    public void draw(Button button) {
        drawComponent(button);
    }

    public void drawFrame(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y) {
        drawRegion(region, x, y);
    }

    /** Text centred in the given width; the one-line form of drawTextAligned. */
    public void drawTextAligned(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width) {
        drawTextCentered(font, caption, x, y, width);
    }

    public void add(Button button) {
        // Draws the button at once; nothing is stored.
        drawComponent(button);
    }

    public void drawHeader(Batch header, float x, float y, float delta) {
        // delta is passed on as the zoom argument.
        drawShape(header, x, y, delta);
    }

    public void drawRotated(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, float originX, float originY, float rotation) {
        drawRotatedRegion(region, x, y, originX, originY, rotation);
    }

    public void drawRightAlignedText(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width) {
        drawTextRight(font, caption, x, y, width);
    }

    public void drawWrapped(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width) {
        drawWrappedText(font, caption, x, y, width);
    }

    public void clear(String name, com.badlogic.gdx.graphics.g2d.BitmapFont font) {
        // Sets the font colour by name; nothing is cleared.
        setFontColor(name, font);
    }

    public void beginDim() {
        pushAlpha();
    }

    public void dim() {
        pushAlpha();
    }

    public void endDim() {
        resetColor();
    }
}
