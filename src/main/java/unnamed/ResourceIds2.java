/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package unnamed;

public final class ResourceIds2 {

  public static final int RESOURCE_ID = 2130837546;
}
