/*
 * Tells whether an integer code is 4 or 111. Any other value gives false.
 */
package unnamed;

public final class StatusCodes {
  public static final boolean isTerminalCode(int code) {
    return code == 4 || code == 111;
  }
}
