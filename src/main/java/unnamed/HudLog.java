/*
 * Keeps a scrolling console of coloured text lines and draws it over a console background image.
 * setup must run first, since it loads the renderer, textures, title and an empty panel. attach
 * must run before render or resetColor, because only attach supplies the BitmapFont used for line
 * text. appendColored word-wraps each message and keeps lines, lineColors and the panel's pages in
 * step, one page per line, trimming the oldest lines past maxLines. render then draws only the
 * lines whose pages the panel reports as visible.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class HudLog {
    /**
     * Index i of lines, lineColors and the panel's pages refers to the same line; every add or
     * remove below changes all three together.
     */
    public static ScrollPhysics panel;
    private static UiRenderer font;
    private static GameApp game;
    private static BitmapFont batch;
    private static int lineSpacing;
    private static com.badlogic.gdx.graphics.Color defaultColor;
    private static boolean highlightEnabled;
    private static com.badlogic.gdx.graphics.Color highlightColor;
    private static int titleX;
    private static int charWidth;
    private static int maxLines;
    private static String title;
    private static List<String> lines;
    private static List<com.badlogic.gdx.graphics.Color> lineColors;
    private static AtlasTextures assets;

    /**
     * Appends a white message line.
     *
     * @param s the line to append
     */
    public static void append(final String s) {
        appendColored(s, "white");
    }

    /**
     * Appends a line with custom color, wrapping it at the panel width.
     *
     * @param s the line to append
     * @param s1 the color name
     */
    public static void appendColored(final String s, final String s1) {
        final com.badlogic.gdx.graphics.Color namedColor = HudLog.font.getNamedColor(s1);
        final String[] split = s.split(" ");
        // Each message opens a fresh line, so two appends never share a line.
        HudLog.lines.add("");
        HudLog.lineColors.add(namedColor);
        HudLog.panel.addPage();
        int n = 0;
        for (int i = 0; i < split.length; ++i) {
            // n is the pixel width used so far, with each word counting its length plus one
            // trailing space; the fit test leaves that space out. With charWidth 10 and viewWidth
            // 100, "aaaa bbbbb cc" yields "aaaa bbbbb " (50 + 50 <= 100, so n becomes 110) and
            // then "cc ". Words are never split. If the first word alone is too wide, the line
            // opened above stays blank.
            if (split[i].length() * HudLog.charWidth + n <= HudLog.panel.viewWidth) {
                n += (split[i].length() + 1) * HudLog.charWidth;
                final List<String> lines = HudLog.lines;
                final int n2 = HudLog.lines.size() - 1;
                final List<String> lines2 = HudLog.lines;
                lines.set(n2, lines2.get(lines2.size() - 1) + split[i] + " ");
            } else {
                HudLog.lines.add(split[i] + " ");
                HudLog.lineColors.add(namedColor);
                HudLog.panel.addPage();
                n = (split[i].length() + 1) * HudLog.charWidth;
            }
        }
        int n3 = 0;
        // Drops the oldest entries from all three lists until at most maxLines remain, then
        // scrolls the panel by the number removed, n3.
        while (HudLog.lines.size() > HudLog.maxLines) {
            HudLog.lines.remove(0);
            HudLog.lineColors.remove(0);
            HudLog.panel.removePage();
            ++n3;
        }
        HudLog.panel.scrollByPages(n3);
        HudLog.panel.fling();
    }

    /**
     * Clears the lines and rebuilds the scroll panel layout.
     */
    public static void initPanel() {
        // Needs setup to have run first, since it reads game and assets. It empties the log and
        // rebuilds the panel with the same arguments that setup uses.
        lines = new ArrayList<>();
        lineColors = new ArrayList<>();
        panel = new ScrollPhysics((game.getViewportWidth() - assets.getBackgroundConsole().getRegionWidth()) / 2 + 10,
                215,
                assets.getBackgroundConsole().getRegionWidth() - 10 * 2, (int) assets.getFont25t().getLineHeight() + 1,
                assets.getBackgroundConsole().getRegionHeight() - 10, 0, game.getScaleY(),
                false);
    }

    /**
     * Draws console background, title, divider, and scrolling lines.
     */
    public static void render() {
        final TextureRegion backgroundConsole = assets.getBackgroundConsole();
        final ScrollPhysics panel = HudLog.panel;
        HudLog.font.drawRegion(backgroundConsole, panel.viewX - 10,
                panel.viewY - 5);
        // The divider is drawn in two clipped pieces, 0 to titleX and width - titleX to width.
        // This leaves a centred gap for the title that is drawn next.
        HudLog.font.drawRegionClipX(assets.getRegion("divLine"), HudLog.lineSpacing + 5,
                panel.viewY - 40, 0, HudLog.titleX);
        HudLog.font.drawRegionClipX(assets.getRegion("divLine"), HudLog.lineSpacing + 5,
                panel.viewY - 40,
                assets.getRegion("divLine").getRegionWidth() - HudLog.titleX,
                assets.getRegion("divLine").getRegionWidth());
        HudLog.font.setFontColor("black", assets.getFont32t());
        HudLog.font.drawTextCentered(assets.getFont32t(), HudLog.title,
                HudLog.lineSpacing + 5, panel.viewY - 50,
                assets.getRegion("divLine").getRegionWidth());
        HudLog.font.setFontColor("grayBlack", assets.getFont32t());
        for (int i = 0; i < HudLog.lines.size(); ++i) {
            if (HudLog.panel.isPageVisible(i)) {
                // The green override needs all three conditions; otherwise a line keeps the colour
                // it was appended with.
                if (GameProgress.finished && HudLog.highlightEnabled && HudLog.lineColors.get(i).equals(HudLog.highlightColor)) {
                    HudLog.batch.setColor(HudLog.font.getNamedColor("green"));
                } else {
                    HudLog.batch.setColor(HudLog.lineColors.get(i));
                }
                HudLog.font.drawTextClipped(HudLog.batch, HudLog.lines.get(i),
                        (float) HudLog.panel.viewX, HudLog.panel.viewY + HudLog.panel.getPagePosition(i),
                        HudLog.panel.viewY, HudLog.panel.viewHeight);
            }
        }
        // Puts back the colour saved by attach, so the font does not keep the last line's colour.
        HudLog.batch.setColor(HudLog.defaultColor);
    }

    public static boolean isEnabled() {
        return HudLog.highlightEnabled;
    }

    public static int getHeight() {
        final ScrollPhysics panel = HudLog.panel;
        return panel.viewY + panel.viewHeight + 5;
    }

    /**
     * Sets up the log with its dependencies.
     *
     * @param game the shared game context
     */
    public static void setup(final GameApp game) {
        HudLog.font = game.getHandler();
        HudLog.lineSpacing = game.getCameraOffsetX();
        HudLog.assets = game.getProfile();
        HudLog.game = game;
        HudLog.highlightEnabled = false;
        HudLog.highlightColor = HudLog.font.getNamedColor("white");
        HudLog.lines = new ArrayList<>();
        HudLog.lineColors = new ArrayList<>();
        HudLog.maxLines = 100;
        HudLog.title = game.getLocalization().getBasicBundle().get("console");
        // Sizes the divider gap as the title plus two characters at 16 px each, centred on the
        // divider. For example, a 400 px divider and a 7-character title give (400 - 9 * 16) / 2 =
        // 128, so the gap spans 128 to 272.
        HudLog.titleX = (assets.getRegion("divLine").getRegionWidth() - (HudLog.title.length() + 2) * 16)
                / 2;
        HudLog.panel = new ScrollPhysics((game.getViewportWidth()
                - assets.getBackgroundConsole().getRegionWidth()) / 2 + 10, 215, assets.getBackgroundConsole().getRegionWidth() - 10 * 2, (int) assets.getFont25t().getLineHeight()
                + 1, assets.getBackgroundConsole().getRegionHeight() - 10, 0, game.getScaleY(), false);
    }

    /**
     * Binds the font used for drawing lines and remembers its current color.
     *
     * @param batch the font to draw with
     * @param charWidth character width in pixels
     */
    public static void attach(final BitmapFont batch, final int charWidth) {
        HudLog.batch = batch;
        HudLog.charWidth = charWidth;
        // Stores a copy, so later setColor calls on the font leave this default unchanged.
        HudLog.defaultColor = batch.getColor().cpy();
    }

    public static void setHighlight(final boolean highlightEnabled) {
        HudLog.highlightEnabled = highlightEnabled;
    }

    public static void addLine(final String s) {
        append(s);
    }

    public static void addColoredLine(final String s, final String s1) {
        appendColored(s, s1);
    }

    /** Gives the line font back the colour it had when it was attached. */
    public static void resetColor() {
        HudLog.batch.setColor(HudLog.defaultColor);
    }
}
