/*
 * Integer identifiers for three layouts, kept as constants.
 */
package unnamed;

public final class LayoutIds {
    public static final int LAYOUT_DIALOG = 2131492868;
    public static final int LAYOUT_HEADER = 2131493110;
    public static final int LAYOUT_ITEM = 2131493122;
}
