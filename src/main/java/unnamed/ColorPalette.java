/*
 * Holds one fixed set of ten libGDX colors behind a singleton, each built once when the class
 * loads and handed out through a getter. The accent color has two getters, getAccent and
 * getAccentColor, which return the same instance.
 */
package unnamed;

/**
 * Single shared palette. Getters return the same com.badlogic.gdx.graphics.Color objects on every call, not copies.
 * Negative literals are just values with the top bit set.
 */
public final class ColorPalette {
  /**
   * Only instance; the private constructor keeps callers from making others, though the colors
   * themselves are static and shared either way.
   */
  public static final ColorPalette INSTANCE = new ColorPalette();
  /**
   * libGDX's Color(int) constructor unpacks the int as RGBA8888, one byte per channel with red in
   * the top byte, so any literal whose red byte is above 127 is written as a negative number.
   */
  private static final com.badlogic.gdx.graphics.Color primary = new com.badlogic.gdx.graphics.Color(-233564673);
  private static final com.badlogic.gdx.graphics.Color accent = new com.badlogic.gdx.graphics.Color(1236226047);
  private static final com.badlogic.gdx.graphics.Color surface = new com.badlogic.gdx.graphics.Color(646175743);
  private static final com.badlogic.gdx.graphics.Color background = new com.badlogic.gdx.graphics.Color(1802071551);
  private static final com.badlogic.gdx.graphics.Color shadow = new com.badlogic.gdx.graphics.Color(-43157505);
  private static final com.badlogic.gdx.graphics.Color highlight = new com.badlogic.gdx.graphics.Color(1839595007);
  private static final com.badlogic.gdx.graphics.Color error = new com.badlogic.gdx.graphics.Color(-35492353);
  private static final com.badlogic.gdx.graphics.Color border = new com.badlogic.gdx.graphics.Color(-757935361);
  private static final com.badlogic.gdx.graphics.Color divider = new com.badlogic.gdx.graphics.Color(858993663);
  private static final com.badlogic.gdx.graphics.Color outline = new com.badlogic.gdx.graphics.Color(-1893982977);

  private ColorPalette() { }

  /**
   * Returns the live object, so calling set or mul on it changes this color for every other user
   * of the palette.
   */
  public final com.badlogic.gdx.graphics.Color getPrimary() {
    return primary;
  }

  public final com.badlogic.gdx.graphics.Color getAccent() {
    return accent;
  }

  /**
   * Alias of getAccent; both return the accent field, so a change made through one is seen through
   * the other.
   */
  public final com.badlogic.gdx.graphics.Color getAccentColor() {
    return accent;
  }

  public final com.badlogic.gdx.graphics.Color getSurface() {
    return surface;
  }

  public final com.badlogic.gdx.graphics.Color getBackground() {
    return background;
  }

  public final com.badlogic.gdx.graphics.Color getShadow() {
    return shadow;
  }

  public final com.badlogic.gdx.graphics.Color getHighlight() {
    return highlight;
  }

  public final com.badlogic.gdx.graphics.Color getError() {
    return error;
  }

  public final com.badlogic.gdx.graphics.Color getBorder() {
    return border;
  }

  public final com.badlogic.gdx.graphics.Color getDivider() {
    return divider;
  }

  public final com.badlogic.gdx.graphics.Color getOutline() {
    return outline;
  }
}
