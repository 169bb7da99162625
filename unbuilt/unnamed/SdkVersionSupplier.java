/*
 * A lazily created singleton Factory that reports the platform SDK level from SdkInfo; the holder
 * class delays construction until getInstance is first called.
 */
package unnamed;

public final class SdkVersionSupplier implements Factory<Integer> {
   public static SdkVersionSupplier getInstance() {
      return SdkVersionSupplier.InstanceHolder.instance;
   }

   public static int readSdkVersion() {
      return SdkInfo.getSdkInt();
   }

   @Override
   public Integer get() {
      return readSdkVersion();
   }

   private static final class InstanceHolder {
      private static final SdkVersionSupplier instance = new SdkVersionSupplier();
   }
}
