/*
 * The six parts of the world a region can belong to.
 */
package unnamed;

/**
 * Part of the world a region belongs to; the region list puts the part of the player's language
 * first.
 */
public enum WorldRegion {
    SLAV,
    EUROPE,
    ASIA,
    AFRICA,
    AMERICA,
    OCEANIA
}
