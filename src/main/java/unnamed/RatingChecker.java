/*
 * Holds the hacker rating as one static int, changed only through the methods below; the remaining
 * names forward to add, subtract and hasRating.
 */
package unnamed;

/**
 * The player's hacker rating. Hacker jobs raise it, student jobs lower it; Randomizer turns it
 * into the status.
 */
public class RatingChecker {
    private static int rating;

    public static int getRating() {
        return rating;
    }

    public static void setRating(int value) {
        rating = value;
    }

    public static void add(long amount) {
        // The long amount is narrowed to int before it is added; subtract does the same.
        rating += (int) amount;
    }

    public static void subtract(long amount) {
        rating -= (int) amount;
    }

    public static boolean hasRating(long amount) {
        return rating >= amount;
    }

    public static void increase(long amount) { add(amount); }
    public static void addRating(long amount) { add(amount); }
    public static void decrease(long amount) { subtract(amount); }
    public static void spendRating(long amount) { subtract(amount); }
    /** Student jobs cost rating. */
    public static void update(long amount) { subtract(amount); }
    /**
     * tick subtracts just as update and decrease do, and none of them stops the rating from going
     * below zero.
     */
    public static void tick(long amount) { subtract(amount); }
    public static boolean hasAtLeast(long amount) { return hasRating(amount); }
}
