/*
 * Three fixed rate levels, each carrying a float multiplier from 0.4 to 0.7.
 */
package unnamed;

public enum RegionRate {
   LOW(0.4F),
   MEDIUM(0.55F),
   HIGH(0.7F);

   private final float multiplier;

   RegionRate(float multiplier) {
      this.multiplier = multiplier;
   }

   public final float getMultiplier() {
      return this.multiplier;
   }
}
