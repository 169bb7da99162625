package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saved state: a target, the progress string and the day.
 */
public final class SaveData {

    private final Target target;
    private final String progress;
    private final int day;

    /**
     * Creates save data.
     *
     * @param target The target
     * @param progress The progress so far
     * @param day The day
     */
    public SaveData(Target target, String progress, int day) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.target = target;
        this.progress = progress;
        this.day = day;
    }

    /**
     * The day.
     */
    public final int getDay() {
        return day;
    }

    /**
     * The progress so far.
     */
    public final String getProgress() {
        return progress;
    }

    /**
     * The target.
     */
    public final Target getTarget() {
        return target;
    }

    /**
     * Equal objects match on target, progress and day, the same three fields hashCode combines.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SaveData)) {
            return false;
        }
        SaveData saveData = (SaveData) other;
        if (!Intrinsics.areEqual(this.target, saveData.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, saveData.progress)) {
            return false;
        }
        return this.day == saveData.day;
    }

    public int hashCode() {
        // With target hash 1, progress hash 2 and day 3 this gives (1*31+2)*31+3 = 1026.
        return (((this.target.hashCode() * 31) + this.progress.hashCode()) * 31) + this.day;
    }

    public String toString() {
        return "Save(target=" + this.target + ", progress=" + this.progress + ", day=" + this.day + ")";
    }
}
