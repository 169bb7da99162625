/*
 * Keeps a word-wrapped console log with one color per line in static state and draws it on a
 * framed panel. setup must run first to bind the renderer, the assets and an empty log. setBatch
 * must supply the font and the character width before text is added or drawn. addWrappedLine
 * splits text into lines that fit the scroll view and keeps lines, lineColors and the scroll's
 * page count in step. draw paints the frame, a divider broken around a centered title, and each
 * visible line at its scroll position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ConsoleSettings {
   public static ScrollPhysics scroll;
   private static UiRenderer renderer;
   private static GameApp game;
   private static com.badlogic.gdx.graphics.g2d.BitmapFont batch;
   private static int cameraOffsetX;
   private static com.badlogic.gdx.graphics.Color defaultColor;
   private static boolean highlighted;
   private static com.badlogic.gdx.graphics.Color highlightColor;
   private static int titleX;
   private static int charWidth;
   private static int maxLines;
   private static String title;
   private static List<String> lines;
   private static List<com.badlogic.gdx.graphics.Color> lineColors;
   private static AtlasTextures assets;

   public static void addLine(String text) {
      addWrappedLine(text, "white");
   }

   /**
    * Wraps greedily: a word joins the current line if its width fits within the view width counted
    * so far, otherwise it starts a new line, and every word gets a trailing space. With charWidth
    * 10 and viewWidth 100, "hello world foo" gives "hello " (width 60); "world" would need 110, so
    * it starts a new line, and "foo" then fits at 90. A first word wider than the view leaves an
    * empty line before it.
    */
   public static void addWrappedLine(String text, String colorName) {
      com.badlogic.gdx.graphics.Color color = renderer.getNamedColor(colorName);
      String[] words = text.split(" ");
      lines.add("");
      lineColors.add(color);
      scroll.addPage();
      int lineWidth = 0;

      for (int i = 0; i < words.length; i++) {
         if (words[i].length() * charWidth + lineWidth <= scroll.viewWidth) {
            lineWidth += (words[i].length() + 1) * charWidth;
            lines.set(lines.size() - 1, lines.get(lines.size() - 1) + words[i] + " ");
         } else {
            lines.add(words[i] + " ");
            lineColors.add(color);
            scroll.addPage();
            lineWidth = (words[i].length() + 1) * charWidth;
         }
      }

      int removed = 0;

      // Drop the oldest lines beyond the limit and shift the scroll by the same amount
      while (lines.size() > maxLines) {
         lines.remove(0);
         lineColors.remove(0);
         scroll.removePage();
         removed++;
      }

      scroll.scrollByPages(removed);
      scroll.fling();
   }

   /**
    * Clears the log and rebuilds the scroll with the same geometry as setup. It reads game and
    * assets, so setup must have run first.
    */
   public static void init() {
      lines = new ArrayList<>();
      lineColors = new ArrayList<>();
      scroll = new ScrollPhysics(
         (game.getViewportWidth() - assets.getBackgroundConsole().getRegionWidth()) / 2 + 10,
         215,
         assets.getBackgroundConsole().getRegionWidth() - 20,
         (int)assets.getFont25t().getLineHeight() + 1,
         assets.getBackgroundConsole().getRegionHeight() - 10,
         0,
         game.getScaleY(),
         false
      );
   }

   public static void draw() {
      com.badlogic.gdx.graphics.g2d.TextureRegion background = assets.getBackgroundConsole();
      renderer.drawRegion(background, scroll.viewX - 10, scroll.viewY - 5);
      renderer.drawRegionClipX(assets.getRegion("divLine"), cameraOffsetX + 5, scroll.viewY - 40, 0, titleX);
      renderer.drawRegionClipX(assets.getRegion("divLine"), cameraOffsetX + 5, scroll.viewY - 40, assets.getRegion("divLine").getRegionWidth() - titleX, assets.getRegion("divLine").getRegionWidth());
      renderer.setFontColor("black", assets.getFont32t());
      renderer.drawTextCentered(assets.getFont32t(), title, cameraOffsetX + 5, scroll.viewY - 50, assets.getRegion("divLine").getRegionWidth());
      renderer.setFontColor("grayBlack", assets.getFont32t());

      for (int i = 0; i < lines.size(); i++) {
         if (scroll.isPageVisible(i)) {
            // Lines whose stored color equals highlightColor (white after setup) are drawn green
            // while both Missions.finished and the highlighted flag are set.
            if (Missions.finished && highlighted && lineColors.get(i).equals(highlightColor)) {
               batch.setColor(renderer.getNamedColor("green"));
            } else {
               batch.setColor(lineColors.get(i));
            }

            com.badlogic.gdx.graphics.g2d.BitmapFont font = batch;
            String line = lines.get(i);
            float x = scroll.viewX;
            float y = scroll.viewY + scroll.getPagePosition(i);
            renderer.drawTextClipped(font, line, x, y, scroll.viewY, scroll.viewHeight);
         }
      }

      // Restores the font color saved by setBatch, so later text drawn with this font is
      // unaffected.
      batch.setColor(defaultColor);
   }

   public static boolean isHighlighted() {
      return highlighted;
   }

   public static int getBottomY() {
      return scroll.viewY + scroll.viewHeight + 5;
   }

   public static void setup(GameApp gameInstance) {
      renderer = gameInstance.getHandler();
      cameraOffsetX = gameInstance.getCameraOffsetX();
      game = gameInstance;
      assets = gameInstance.getProfile();
      highlighted = false;
      highlightColor = renderer.getNamedColor("white");
      lines = new ArrayList<>();
      lineColors = new ArrayList<>();
      maxLines = 100;
      title = gameInstance.getLocalization().getBasicBundle().get("console");
      // Width of each divider piece beside the title gap, assuming 16 units per character plus one
      // character of margin; a 400-wide divider and a 7-letter title give (400 - 144) / 2 = 128.
      titleX = (assets.getRegion("divLine").getRegionWidth() - (title.length() + 2) * 16) / 2;
      scroll = new ScrollPhysics(
         (game.getViewportWidth() - assets.getBackgroundConsole().getRegionWidth()) / 2 + 10,
         215,
         assets.getBackgroundConsole().getRegionWidth() - 20,
         (int)assets.getFont25t().getLineHeight() + 1,
         assets.getBackgroundConsole().getRegionHeight() - 10,
         0,
         game.getScaleY(),
         false
      );
   }

   public static void setBatch(com.badlogic.gdx.graphics.g2d.BitmapFont newBatch, int width) {
      batch = newBatch;
      charWidth = width;
      // Stores a copy, so later setColor calls on the font do not change the saved default.
      defaultColor = newBatch.getColor().cpy();
   }

   public static void setHighlight(boolean value) {
      highlighted = value;
   }

   public static void print(String text) {
      addLine(text);
   }
}
