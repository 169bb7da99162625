/*
 * Two static aliases that both return Randomizer.getRankName(rank) unchanged, so either name gives
 * the same title.
 */
package unnamed;

/** The status under the name some story steps use; see Randomizer. */
public class OldRank extends Randomizer {
    public static String getRankTitle(int rank) { return getRankName(rank); }
    public static String randomRank(int rank) { return getRankName(rank); }
}
