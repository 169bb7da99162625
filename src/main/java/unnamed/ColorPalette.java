package unnamed;

/**
 * Single shared palette. Getters return the same Color2 objects on every call, not copies.
 * Negative literals are just values with the top bit set.
 */
public final class ColorPalette {
  public static final ColorPalette INSTANCE = new ColorPalette();
  private static final Color2 primary = new Color2(-233564673);
  private static final Color2 accent = new Color2(1236226047);
  private static final Color2 surface = new Color2(646175743);
  private static final Color2 background = new Color2(1802071551);
  private static final Color2 shadow = new Color2(-43157505);
  private static final Color2 highlight = new Color2(1839595007);
  private static final Color2 error = new Color2(-35492353);
  private static final Color2 border = new Color2(-757935361);
  private static final Color2 divider = new Color2(858993663);
  private static final Color2 outline = new Color2(-1893982977);

  private ColorPalette() { }

  public final Color2 getPrimary() {
    return primary;
  }

  public final Color2 getAccent() {
    return accent;
  }

  public final Color2 getSurface() {
    return surface;
  }

  public final Color2 getBackground() {
    return background;
  }

  public final Color2 getShadow() {
    return shadow;
  }

  public final Color2 getHighlight() {
    return highlight;
  }

  public final Color2 getError() {
    return error;
  }

  public final Color2 getBorder() {
    return border;
  }

  public final Color2 getDivider() {
    return divider;
  }

  public final Color2 getOutline() {
    return outline;
  }
}
