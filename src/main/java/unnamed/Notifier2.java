/*
 * Static aliases that forward straight to ConsoleSettings, so steps written against either set of
 * names reach the same console state. Every plain-text call ends in addLine, the coloured calls
 * end in addWrappedLine, and setEnabled toggles highlighting. Scrolling lets touch handling reach
 * the console's scroll through one shared object.
 */
package unnamed;

/** The story console (ConsoleSettings) under the name the steps use. */
public class Notifier2 extends ConsoleSettings {
    public static void init(GameApp game) { setup(game); }
    public static void setup(com.badlogic.gdx.graphics.g2d.BitmapFont font, int charWidth) { setBatch(font, charWidth); }
    public static void setEnabled(boolean value) { setHighlight(value); }
    public static void show(String text) { addLine(text); }
    public static void send(String text) { addLine(text); }
    public static void showMessage(String text) { addLine(text); }
    public static void showColored(String text, String color) { addWrappedLine(text, color); }
    public static void printColored(String text, String color) { addWrappedLine(text, color); }

    /** The console's scrolling, whichever panel init last built. */
    public static final Scrolling INSTANCE = new Scrolling();

    /**
     * Each call reads the static scroll field at the moment of the event instead of keeping a
     * reference, so a rebuilt console is picked up without replacing INSTANCE.
     */
    public static final class Scrolling {
        public boolean onTouchDown(int x, int y) { return scroll.touchDown(x, y); }
        public boolean onTouchUp(int x, int y) { return scroll.touchUp(x, y); }
        public void onTap(int x, int y) { scroll.touchDragged(x, y); }
    }
}
