/*
 * Eight compass-style directions: the four axes and the four diagonals.
 */
package unnamed;

/**
 * Direction of an arrow between two neighbouring perks on the perk tree grid.
 */
public enum ArrowDirection {
    UP,
    UP_RIGHT,
    RIGHT,
    DOWN_RIGHT,
    DOWN,
    DOWN_LEFT,
    LEFT,
    UP_LEFT
}
