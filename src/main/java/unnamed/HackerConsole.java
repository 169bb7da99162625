/*
 * Static forwarders over HudLog under the names the game uses, plus two small holder objects that
 * reach HudLog's panel and colour. All text goes through append or appendColored.
 */
package unnamed;

/** The career console (HudLog) under the name the game and the statistics use. */
public class HackerConsole extends HudLog {
    public static void init(GameApp game) { setup(game); }
    public static void setup(com.badlogic.gdx.graphics.g2d.BitmapFont font, int charWidth) { attach(font, charWidth); }
    /** Whether the console shows finished-mission lines in green; saved as hacker_console. */
    public static boolean isVisible() { return isEnabled(); }
    public static void setVisible(boolean value) { setHighlight(value); }
    public static int getBottom() { return getHeight(); }
    /**
     * log, print and show are the same call, and so are printColored and highlight.
     */
    public static void log(String text) { append(text); }
    public static void print(String text) { append(text); }
    public static void show(String text) { append(text); }
    public static void printColored(String text, String color) { appendColored(text, color); }
    public static void highlight(String text, String color) { appendColored(text, color); }

    /** The console's scrolling, whichever panel setup or initPanel last built. */
    public static final Scrolling animation = new Scrolling();
    /** The console itself, for resetting the colour it draws with. */
    public static final Console instance = new Console();

    public static final class Scrolling {
        /**
         * Reads HudLog's panel field on every call instead of keeping a panel of its own, so it
         * follows whichever panel is current.
         */
        public void update(float delta) { panel.update(delta); }
    }

    public static final class Console {
        /**
         * Forwards to HudLog's resetColor; the object holds no state.
         */
        public void reset() { resetColor(); }
    }
}
