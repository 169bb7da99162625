package unnamed;

import java.util.Stack;

public class UiRenderer {
    protected GameApp context;
    protected com.badlogic.gdx.graphics.g2d.SpriteBatch batch;
    protected Stack<com.badlogic.gdx.graphics.Color> colorStack;
    com.badlogic.gdx.graphics.g2d.GlyphLayout layout;

    private RenderHelper renderHelper;
    private float alpha = 0.6f;
    private com.badlogic.gdx.graphics.Color batchColor;

    public UiRenderer(GameApp context) {
        this.context = context;
        this.batch = context.getBatch();
        this.layout = new com.badlogic.gdx.graphics.g2d.GlyphLayout();
        this.batchColor = this.batch.x();
        this.colorStack = new Stack<>();
        renderHelper = new RenderHelper(context.getBatch(), context.getViewport());
    }

    //push a copy of the color; the next resetColor restores it
    protected void pushColor(com.badlogic.gdx.graphics.Color parentColor) {
        colorStack.add(new com.badlogic.gdx.graphics.Color(parentColor));
    }

    //restore the color saved by the last pushColor, or the batch's starting color
    public void resetColor() {
        if(colorStack.size() == 0) {
            batch.k(peekColor());
        } else
            batch.k(peekColor());
    }

    public void drawAnimationFrame(com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion> animation, float x, float y, float stateTime) {
        drawRegion(animation.a(stateTime), x, y);
    }

    public void drawRegion(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y) {
        drawRegionScaled(region, x, y, 1);
    }

    public void drawRegionScaled(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, float zoom) {
        batch.u(region, x, y, region.c() * zoom, region.b() * zoom);
    }

    public void drawComponent(Button button) {
        drawComponentState(button, button.isPressed());
    }

    public void drawComponentState(Button button, boolean isPressed) {
        if(isPressed && button.getPressedRegion() != null)
            drawRegion(button.getPressedRegion(), button.getX(), button.getY());
        else
            drawRegion(button.getRegion(), button.getX(), button.getY());
        if(button.getText() != null) {
            drawTextInRect(button.getFont(), button.getText(), (button.getX() + button.getTextOffsetX()), (button.getY() + button.getTextOffsetY()),
                    button.getTextWidth(), button.getTextHeight());
        }
    }

    public void drawShape(Batch batch, float x, float y, float zoom) {
        batch.draw(x, y, this.renderHelper, zoom);
    }

    public void drawRegionClipX(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, int clipStart, int clipEnd) {
        batch.l(region.f(), x + (float) clipStart, y, (float) (clipEnd - clipStart), region.b(), region.d() + clipStart, region.e(), clipEnd - clipStart, -region.b(), false, false);
    }

    public void drawRegionClipY(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, int clipStart, int clipEnd) {
        batch.l(region.f(), x, y + (float) clipStart, region.c(), (float) (clipEnd - clipStart), region.d(), region.e() + clipStart, region.c(), -(clipEnd - clipStart), false, false);
    }

    public void drawText(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y) {
        drawTextAligned(font, caption, x, y, -1, -1, 8);
    }

    public void drawWrappedText(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width) {
        drawTextAligned(font, caption, x, y, width, -1, 8);
    }

    //align: 8 = left, 1 = center, 16 = right; -1 means no width / height
    public void drawTextAligned(com.badlogic.gdx.graphics.g2d.BitmapFont font, String caption, float x, float y, int width, int height, int align) {
        if (width == -1 && height == -1)
            font.z(batch, caption, x, y);
        else if (height == -1)
            font.A(this.batch, caption, x, y, width, align, true);
        else {
            layout.e(font, caption, font.x(), width, align, true);
            font.B(this.batch, layout, x, y + ((height - layout.c) / 2.0f));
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
        if (y + font.D() > regionY && y < regionY) {
            font.s(font.x().red, font.x().green, font.x().blue, 1.f * (1 - ((regionY - y) / font.D())));
            drawText(font, caption, x, y);
            font.s(font.x().red, font.x().green, font.x().blue, 1);
        }
        //clip bottom text
        else if (y + font.D() > regionY + regionHeight && y < regionY + regionHeight) {
            font.s(font.x().red, font.x().green, font.x().blue, ((regionY + regionHeight - y) * 1) / font.D());
            drawText(font, caption, x, y);
            font.s(font.x().red, font.x().green, font.x().blue, 1);
        }
        //full text in the box
        else if (y >= regionY && y + font.D() <= regionY + regionHeight) {
            drawText(font, caption, x, y);
        }

    }

    public void drawRotatedRegion(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y, float originX, float originY, float rotation) {
        batch.q(region, x, y, originX, originY, region.c(), region.b(), 1, 1, rotation);
    }

    //push the current color and dim it by the alpha multiplier
    public void pushAlpha() {
        com.badlogic.gdx.graphics.Color parentColor = batch.x();
        pushColor(parentColor);

        batch.s((parentColor.red * this.alpha), (parentColor.green * this.alpha), (parentColor.blue * this.alpha),
                (parentColor.alpha));
    }


    public com.badlogic.gdx.graphics.Color getNamedColor(String name) {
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
        if(colorStack.size() == 0)
            return this.batchColor;
        else
            return colorStack.pop();
    }

    //use custom colors for fonts
    public void setFontColor(String name, com.badlogic.gdx.graphics.g2d.BitmapFont font) {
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
        font.k(fontColor);
    }
}
