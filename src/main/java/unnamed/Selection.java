/*
 * The picks are public static fields that Settings reads and writes directly, so every screen sees
 * the same values without an instance.
 */
package unnamed;

/**
 * The fast-access picks of the home tab (hacker job = attack, student job = defence; -1 for none,
 * saved as current_hacker_job and current_student_job) and the last botnet amount entered.
 */
public class Selection {
    public static int attackIndex = -1;
    public static int defenseIndex = -1;
    public static int defaultValue = 1;
    /** The last job picked in the student job picker. */
    public static int selected = -1;
}
