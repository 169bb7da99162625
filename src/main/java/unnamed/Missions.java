/*
 * Static wrapper over GameProgress's stage: setMission sets it directly, while refreshMissions
 * lets advanceStage move it and raises the notification flag when it moves.
 */
package unnamed;

/**
 * The GB missions of the main menu, held by GameProgress: finish a career game within 3000,
 * 2250 and 1500 days. missionNotification marks a mission reward not yet seen (saved; the
 * quests window clears it).
 */
public class Missions extends GameProgress {
    public static boolean missionNotification = false;

    public static void setMission(int value) { setStage(value); }

    /** Checks the missions against the least days a game was finished in. */
    public static void refreshMissions(int minDays) {
        int before = getStage();
        advanceStage(minDays);
        // The flag is only raised here, never cleared, so a call that changes nothing keeps an
        // earlier true.
        if (getStage() != before) missionNotification = true;
        // The main menu's quests dot shows the unseen rewards, also those of a loaded save.
        progressChanged = missionNotification;
    }
}
