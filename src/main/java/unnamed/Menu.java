/*
 * Keeps one deadline, activeUntil, against the system clock; close sets it and the other two
 * methods read it.
 */
package unnamed;

/**
 * The TOR timer: a rewarded ad (GameApp's sm rewarded slot) switches TOR on for a fixed time.
 * While it runs, isActive is true and getTimeLeft counts down to zero.
 */
public class Menu {
    private static final long DURATION_MS = 60L * 60L * 1000L;
    /**
     * This is zero until close runs, so the time left is 0. A second close restarts the full hour
     * rather than adding to it.
     */
    private long activeUntil;

    /** Switches TOR on for the full duration, counted from now. */
    public void close() {
        this.activeUntil = System.currentTimeMillis() + DURATION_MS;
    }

    public boolean isActive() {
        return getTimeLeft() > 0;
    }

    /** Milliseconds until TOR switches off, 0 when it is off. */
    public long getTimeLeft() {
        return Math.max(0L, this.activeUntil - System.currentTimeMillis());
    }
}
