/*
 * Holds a player's warning flags and turns them into one threat category with a fixed priority.
 * Other code sets and clears the hardware, internet, student job, hacker job and botnet flags,
 * directly or through the one-line aliases at the end. getCategory reads those flags only after
 * its stage checks. Two yellow guide messages can each be printed at most once per instance, and
 * only while GameStats2's counter and the Randomizer level are both 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThreatState {
    private boolean botnetFlag;
    /**
     * Nothing in this class resets the two warning-shown flags, so each guide text appears at most
     * once per instance.
     */
    private boolean firstWarningShown;
    private boolean hackerJobFlag;
    private boolean hardwareFlag;
    private boolean internetFlag;
    private final Localization lang;
    private boolean secondWarningShown;
    private boolean studentJobFlag;

    /**
     * Values are not unique: STUDENT_JOB shares 1 with WORK_FREELANCE, HACKER_JOB shares 2 with
     * WORK_INTERCEPT_COOKIES, and BOTNET shares 5 with COURSE, so getValue cannot tell these pairs
     * apart.
     */
    public enum ThreatType {
        WORK_FREELANCE(1),
        WORK_INTERCEPT_COOKIES(2),
        INTERNET(3),
        HARDWARE(4),
        COURSE(5),
        STUDENT_JOB(1),
        HACKER_JOB(2),
        BOTNET(5);

        private final int value;

        ThreatType(int i) {
            this.value = i;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public ThreatState(Localization localization) {
        Intrinsics.checkNotNullParameter(localization, "lang");
        this.lang = localization;
    }

    public final ThreatType getCategory() {
        // Stage rules win over every flag. Stage -1 always gives COURSE. Stage 0 gives
        // WORK_FREELANCE while the wallet lacks 230 and COURSE otherwise. After that the flags are
        // checked in the order hardware, internet, student job, hacker job, botnet.
        if (Settings.getStage() == -1) {
            return ThreatType.COURSE;
        }
        if (Settings.getStage() == 0 && !Wallet.hasEnough(230L)) {
            return ThreatType.WORK_FREELANCE;
        }
        if (Settings.getStage() == 0) {
            return ThreatType.COURSE;
        }
        // Stage 1 gives WORK_INTERCEPT_COOKIES only while GameStats2.eventCount is 0. Otherwise it
        // falls through to the flags.
        if (Settings.getStage() == 1 && GameStats2.eventCount == 0) {
            return ThreatType.WORK_INTERCEPT_COOKIES;
        }
        if (this.hardwareFlag) {
            return ThreatType.HARDWARE;
        }
        if (this.internetFlag) {
            return ThreatType.INTERNET;
        }
        if (this.studentJobFlag) {
            return ThreatType.STUDENT_JOB;
        }
        if (this.hackerJobFlag) {
            return ThreatType.HACKER_JOB;
        }
        if (this.botnetFlag) {
            return ThreatType.BOTNET;
        }
        // Null when no stage rule matches and no flag is set, so callers must handle null.
        return null;
    }

    public final void clearBotnet() {
        this.botnetFlag = false;
    }

    public final void clearHackerJob() {
        this.hackerJobFlag = false;
    }

    public final void clearHardware() {
        this.hardwareFlag = false;
    }

    public final void clearInternet() {
        this.internetFlag = false;
    }

    public final void clearStudentJob() {
        this.studentJobFlag = false;
    }

    public final void setBotnet() {
        this.botnetFlag = true;
    }

    public final void setHackerJob() {
        this.hackerJobFlag = true;
    }

    public final void setHardware() {
        this.hardwareFlag = true;
    }

    public final void setInternet() {
        this.internetFlag = true;
    }

    public final void setStudentJob() {
        this.studentJobFlag = true;
    }

    public final void showFirstWarning() {
        // Prints a blank line and then the guide text, only once and only while both the counter
        // and the level are 0.
        if (GameStats2.getCounter() != 0 || this.firstWarningShown || Randomizer.getLevel() != 0) {
            return;
        }
        this.firstWarningShown = true;
        HackerConsole.print("");
        HackerConsole.printColored(this.lang.getGuideCourse(), "yellow");
    }

    public final void showSecondWarning() {
        // Clears the hardware flag on every call, even when the guide text is not shown.
        clearHardware();
        if (GameStats2.getCounter() != 0 || this.secondWarningShown || Randomizer.getLevel() != 0) {
            return;
        }
        this.secondWarningShown = true;
        HackerConsole.print("");
        HackerConsole.printColored(this.lang.getGuideHardware(), "yellow");
    }

    // The same flags under the names the jobs and tabs use.
    public final void update() { clearHardware(); }
    /**
     * No alias sets the student job or hacker job flag; refresh, onJobFinished, updateTimers,
     * clearWarnings, onChecksPassed and markReady only clear them. Setting those flags still needs
     * setStudentJob or setHackerJob.
     */
    public final void refresh() { clearStudentJob(); }
    public final void onJobFailed() { setHardware(); }
    public final void onJobStarted() { clearHardware(); }
    public final void onJobFinished() { clearStudentJob(); }
    public final void disable() { setHardware(); }
    public final void enable() { clearHardware(); }
    public final void clear() { clearInternet(); }
    /**
     * reset, markBotnetFailed and markBotnetPassed are the only aliases that touch the botnet
     * flag.
     */
    public final void reset() { clearBotnet(); }
    public final void updateMessages() { clearHardware(); }
    public final void updateThreats() { clearInternet(); }
    public final void updateTimers() { clearHackerJob(); }
    public final void showPcPerformanceWarning() { setHardware(); }
    public final void hidePcPerformanceWarning() { clearHardware(); }
    public final void showEthernetWarning() { setInternet(); }
    public final void hideEthernetWarning() { clearInternet(); }
    public final void clearWarnings() { clearHackerJob(); }
    public final void onPerformanceLow() { setHardware(); }
    public final void onPerformanceOk() { clearHardware(); }
    public final void onConnectionLow() { setInternet(); }
    public final void onConnectionOk() { clearInternet(); }
    public final void onChecksPassed() { clearHackerJob(); }
    public final void markPerformanceLow() { setHardware(); }
    public final void markPerformanceOk() { clearHardware(); }
    public final void markEthernetLow() { setInternet(); }
    public final void markEthernetOk() { clearInternet(); }
    public final void markReady() { clearHackerJob(); }
    public final void markPerformanceFailed() { setHardware(); }
    public final void markPerformancePassed() { clearHardware(); }
    public final void markBotnetFailed() { setBotnet(); }
    public final void markBotnetPassed() { clearBotnet(); }
    public final void markSpeedFailed() { setInternet(); }
    public final void markSpeedPassed() { clearInternet(); }
}
