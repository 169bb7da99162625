/*
 * Holds six lesson actions by index and starts them on request. initialize must run first, since
 * get and startCourse read the array it fills; an index outside 0 to 5 throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public class LessonRegistry {
    private static RandomChatter[] lessons;
    private static Localization localization;

    public static RandomChatter get(int n) {
        return lessons[n];
    }

    public static void initialize(GameApp game) {
        localization = game.getLocalization();
        lessons = new RandomChatter[6];
        lessons[0] = new FreelanceJob(game);
        lessons[1] = new SecondCourse(game);
        lessons[2] = new ConsultAction(game);
        lessons[3] = new FourthCourse(game);
        lessons[4] = new SysAdminEvent(game);
        lessons[5] = new SixthCourse(game);
    }

    public static void startCourse(int n) {
        HudLog.append("");
        // A locked course prints study_course with label index 3, 7, 11, 16 or 20 for n from 1 to
        // 5, and 0 for any other n; e.g. n = 3 with max course 2 shows Courses.getLabel(11). Both
        // branches then run the after-action, state and save steps.
        if (Settings.getMaxCourse() >= n) {
            lessons[n].act();
        } else {
            int n2;
            if (n == 5) {
                n2 = 20;
            } else if (n == 4) {
                n2 = 16;
            } else if (n == 3) {
                n2 = 11;
            } else if (n == 2) {
                n2 = 7;
            } else if (n == 1) {
                n2 = 3;
            } else {
                n2 = 0;
            }
            HudLog.append(localization.getCourseBundle().format("study_course",
                    Courses.getLabel(n2)));
        }
        Settings.afterAction();
        Settings.updateState();
        GameSettings.saveSave();
    }
}
