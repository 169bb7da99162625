/*
 * Holds a fixed table of 23 courses in parallel static arrays, all indexed by course number: a
 * localized label and message from the course bundle, a threshold, an alternate value, a rate and
 * a tier. init must run before anything else, because it stores the localization and fills every
 * slot through defineCourse; until then every getter fails on a null array. verifyTables sums
 * three of the numeric columns and compares the sum with a fixed total; on a mismatch it resets
 * and saves state and exits. The short methods at the end forward to the main getters.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class Courses {

    /**
     * Parallel arrays of length 23, filled only by defineCourse during init; index i in each array
     * describes course i.
     */
    private static String[] labels;

    private static String[] messages;

    /**
     * In the init table each course except course 0 has -1 in exactly one of thresholds and
     * alternates; for example, course 13 has threshold -1 and alternate 70.
     */
    private static int[] thresholds;

    private static int[] rates;

    private static int[] tiers;

    private static int[] alternates;
    private static Localization game;

    /**
     * Looks up the label and message under the keys "course_<i>_label" and "course_<i>_msg" in the
     * course bundle, then stores the four numbers at index i. Argument i3 goes into alternates and
     * i4 into rates, so the call order does not follow the field order.
     */
    private static void defineCourse(int i, int i2, int i3, int i4, int i5) {
        labels[i] = game.getCourseBundle().get("course_" + i + "_label");
        messages[i] = game.getCourseBundle().get("course_" + i + "_msg");
        thresholds[i] = i2;
        alternates[i] = i3;
        rates[i] = i4;
        tiers[i] = i5;
    }

    /**
     * Adds threshold, rate and alternate for all 23 courses, including the -1 entries. This
     * requires init to have run. On a mismatch the method resets settings and stats, saves the
     * reset settings, and then asks the application to exit.
     */
    public static void verifyTables() {
        int i = 0;
        for (int i2 = 0; i2 < 23; i2++) {
            i += thresholds[i2] + rates[i2] + alternates[i2];
        }
        if (i != 1097632) {
            GameSettings.resetDefaults();
            GameStats2.resetAll();
            GameSettings.saveSave();
            Gdx.app.exit();
        }
    }

    /**
     * An index of -1 returns 0 instead of reading the array. Any other out-of-range index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getRate(int i) {
        if (i == -1) {
            return 0;
        }
        return rates[i];
    }

    public static int getAlternate(int i) {
        return alternates[i];
    }

    public static int getCount() {
        return labels.length;
    }

    public static int getThreshold(int i) {
        return thresholds[i];
    }

    public static String getMessage(int i) {
        return messages[i];
    }

    /**
     * An index past the last course, such as 23, returns the bundle's "all_courses" text instead
     * of throwing. A negative index still throws.
     */
    public static String getLabel(int i) {
        String[] strArr = labels;
        return i < strArr.length ? strArr[i] : game.getCourseBundle().get("all_courses");
    }

    public static int getTier(int i) {
        return tiers[i];
    }

    /**
     * Each call replaces all six arrays with fresh ones and defines every course again in order 0
     * to 22.
     */
    public static void init(Localization localization) {
        game = localization;
        labels = new String[23];
        messages = new String[23];
        thresholds = new int[23];
        rates = new int[23];
        tiers = new int[23];
        alternates = new int[23];
        defineCourse(0, 0, -1, 0, 0);
        defineCourse(1, 200, -1, 5, 0);
        defineCourse(2, 400, -1, 10, 0);
        defineCourse(3, 1000, -1, 20, 1);
        defineCourse(4, 1400, -1, 25, 1);
        defineCourse(5, 2000, -1, 30, 1);
        defineCourse(6, 2500, -1, 35, 1);
        defineCourse(7, 3500, -1, 45, 2);
        defineCourse(8, 5000, -1, 50, 2);
        defineCourse(9, 8000, -1, 55, 2);
        defineCourse(10, 12000, -1, 65, 3);
        defineCourse(11, 18000, -1, 75, 4);
        defineCourse(12, 26000, -1, 80, 4);
        defineCourse(13, -1, 70, 85, 4);
        defineCourse(14, 40000, -1, 95, 5);
        defineCourse(15, 60000, -1, 100, 5);
        defineCourse(16, 80000, -1, 110, 6);
        defineCourse(17, 130000, -1, 115, 6);
        defineCourse(18, -1, 400, 120, 6);
        defineCourse(19, 300000, -1, 130, 7);
        defineCourse(20, 400000, -1, 140, 8);
        defineCourse(21, -1, 2000, 145, 8);
        defineCourse(22, -1, 3500, 150, 8);
    }

    /**
     * Aliases with no logic of their own. Each one returns exactly what the getter it names
     * returns.
     */
    public static int count() { return getCount(); }
    public static String getName(int i) { return getLabel(i); }
    public static String getCourseName(int i) { return getLabel(i); }
    public static String getTitle(int i) { return getLabel(i); }
    public static String nameOf(int i) { return getLabel(i); }
    public static String getDescription(int i) { return getMessage(i); }
    /** Money price, -1 for a course paid in bitcoin. */
    public static int getPrice(int i) { return getThreshold(i); }
    /** Bitcoin price in hundredths, -1 for a course paid in money. */
    public static int getBitcoinPrice(int i) { return getAlternate(i); }
}
