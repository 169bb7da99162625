/*
 * Mutable set of public layout and drawing settings. Defaults are padding 8 on three sides and 0
 * at the bottom, gap 16, font size 16, border and fill on, and shadow and text off.
 */
package unnamed;

public class StyleConfig{
  public int paddingLeft = 8;
  public int paddingRight = 8;
  public int paddingTop = 8;
  public int paddingBottom = 0;

  public int gap = 16;

  public int offsetX = 0;
  public int offsetY = 0;

  public boolean drawBorder = true;
  public boolean drawShadow = false;
  public boolean drawFill = true;
  public boolean drawText = false;

  public int lineWidth = 1;
  public int spacing = 0;
  public boolean wrap = false;

  public boolean bold = false;
  public boolean italic = false;

  public int fontSize = 16;

  /**
   * Each StyleConfig gets its own MeasureSpecResolver as its cache.
   */
  public Cache cache = new MeasureSpecResolver();

  public boolean compact = false;

  @Deprecated
  public boolean legacyEnabled = false;

  public int maxCount = Integer.MAX_VALUE;
}
