/*
 * Two public integer constants, holding the values one and two.
 */
package unnamed;

public final class Constants {
  public static final int VALUE_ONE = 1;
  public static final int VALUE_TWO = 2;
}
