/*
 * The career state lives in static fields, so init must receive the GameApp before any method that
 * reaches game runs: performance, hardware, proxy, courses or day passing. Jobs and story steps
 * only set the changed flag, through many alias names. afterAction and its aliases consume the
 * flag and call nextDay at most once, however many marks were set. nextDay charges fees less the
 * sponsorship percent, pays the farm, refreshes derived values through commit and then counts bad
 * days in checkBadDays. The buy and select methods log to HudLog and persist through
 * GameSettings.saveSave.
 */
package unnamed;

/**
 * Career state of the current game: the day, the six hardware slots (0 processor, 1 GPU, 2 data
 * storage, 3 RAM, 4 cooler, 5 ethernet), the course, the proxy, the bad-rating and bad-anonymity
 * day counters and the fast-access jobs. A job or a story step marks that an action was taken;
 * the day then passes once, when the action is applied (afterAction, saveState, saveProgress,
 * sync), which pays the internet and proxy, runs the bitcoin farm and checks rank, rating and
 * anonymity. Values of -10 mark a field not found in the save file.
 */
public class Settings {
    /** Days a rating below the current status, or a negative anonymity, is tolerated. */
    public static final int BAD_DAYS = 5;
    /** Course that opens each student job: job i needs course STUDENT_JOB_COURSES[i]. */
    public static final int[] STUDENT_JOB_COURSES = {0, 3, 7, 11, 16, 20};

    /**
     * Set only by init. Every method that reads localization, the chat, the task manager or
     * hardware groups dereferences it, so calling one before init throws a NullPointerException.
     */
    private static GameApp game;
    /**
     * Day counter. It changes only through setDate and the increment at the start of nextDay.
     */
    private static int date;
    /**
     * Level per slot, indexed as the class comment lists. In slot 5, -1 means no internet: nextDay
     * sets it when the fee can't be paid and skips the fee while it holds.
     */
    private static final int[] hardware = new int[6];
    /**
     * Index of the last course bought. buyCourse buys course + 1, so -1 means none and the first
     * purchase is course 0.
     */
    private static int course;
    /**
     * Proxy tier in use, -1 for none. setSelection toggles it, and nextDay resets it to -1 when
     * the fee can't be paid.
     */
    private static int proxy;
    /**
     * Consecutive days with a rating below the bar of the rank beneath. It resets to 0 on any good
     * day or when the penalty fires.
     */
    private static int dayBadRating;
    /**
     * Consecutive days with negative anonymity. It resets the same way as dayBadRating.
     */
    private static int dayBadAnon;
    /**
     * Pending-action mark. Any of the setter aliases writes it, and afterAction consumes it.
     */
    private static boolean changed;

    public static void init(GameApp gameApp) {
        game = gameApp;
    }

    public static GameApp getGame() {
        return game;
    }

    public static int getDate() { return date; }
    public static void setDate(int value) { date = value; }
    /** Day of the current game, shown on the continue row. */
    public static int getMode() { return date; }

    /**
     * No bounds check: slot must be 0 to 5 or the array access throws.
     */
    public static int getHardware(int slot) { return hardware[slot]; }
    public static void setHardware(int slot, int level) { hardware[slot] = level; }
    /**
     * Goes through selectHardware, so unlike setHardware it checks ethernet affordability, logs
     * and saves.
     */
    public static void setValue(int slot, int level) { selectHardware(slot, level); }
    public static int getHardEthernet() { return hardware[5]; }
    public static void setHardEthernet(int level) { hardware[5] = level; }
    public static int getEthernetSpeed() { return hardware[5]; }

    public static int getCourse() { return course; }
    public static void setCourse(int value) { course = value; }
    /**
     * These getters, and getStage below, all return the same course index under different names.
     */
    public static int getCourseLevel() { return course; }
    public static int getCompletedCourses() { return course; }
    public static int getLevel() { return course; }
    public static int getProgress() { return course; }
    public static int getCounter() { return course; }
    public static int getUnlockedCount() { return course; }
    /** Tutorial stage for the tab finger: the course bought so far. */
    public static int getStage() { return course; }

    public static int getProxy() { return proxy; }
    public static void setProxy(int value) { proxy = value; }

    public static int getDayBadRating() { return dayBadRating; }
    public static void setDayBadRating(int value) { dayBadRating = value; }
    public static int getDayBadAnon() { return dayBadAnon; }
    public static void setDayBadAnon(int value) { dayBadAnon = value; }

    /**
     * These read and write the Selection fields directly, so Settings and the home tab always
     * share one value.
     */
    public static int getCurrentStudentJob() { return Selection.defenseIndex; }
    public static void setCurrentStudentJob(int job) { Selection.defenseIndex = job; }
    public static int getSelectedSlot() { return Selection.defenseIndex; }
    public static int getCurrentHackerJob() { return Selection.attackIndex; }
    public static void setCurrentHackerJob(int job) { Selection.attackIndex = job; }

    /** Highest student job the courses bought so far open, -1 for none. */
    public static int getMaxCourse() {
        // Walks STUDENT_JOB_COURSES while the next entry is within reach. With course 8, entries
        // 0, 3 and 7 pass and 11 stops the loop, giving job 2. With course -1 even entry 0 fails,
        // so the result stays -1.
        int job = -1;
        while (job + 1 < STUDENT_JOB_COURSES.length && STUDENT_JOB_COURSES[job + 1] <= course) job++;
        return job;
    }

    public static int getAnimationStep() { return getMaxCourse(); }

    /**
     * Job 0 needs course 0 bought, so with course -1 no student job is unlocked.
     */
    public static boolean isUnlocked(int studentJob) { return studentJob <= getMaxCourse(); }

    /** Highest hacker job the status opens: job i opens at status i. */
    public static int getUnlockedLevel() { return Randomizer.getRank(); }

    /** Highest proxy the courses bought so far allow. */
    public static int getProxyLevel() { return course == -1 ? -1 : Courses.getTier(course); }

    /** Sum of the performance of the processor, GPU, data storage, RAM and cooler. */
    public static int getPcPerformance() {
        // Only slots 0 to 4 are summed; ethernet (slot 5) adds nothing. Each level becomes
        // performance through its hardware group's getBaseValue.
        int sum = 0;
        for (int slot = 0; slot < 5; slot++) sum += game.getTaskManager().getGroup(slot).getBaseValue(hardware[slot]);
        return sum;
    }

    public static int getPerformance() { return getPcPerformance(); }
    /**
     * Returns the same performance sum as getPcPerformance, not a wallet balance.
     */
    public static int getMoney() { return getPcPerformance(); }

    /** Marks that an action was taken; the day passes when it is applied. */
    public static void setChanged(boolean value) { changed = value; }
    /**
     * Every setter below stores its argument in changed whatever its name, so passing false clears
     * a pending mark. The no-argument methods from update onward always set it.
     */
    public static void setDirty(boolean value) { changed = value; }
    public static void setActionTaken(boolean value) { changed = value; }
    public static void setActionDone(boolean value) { changed = value; }
    public static void setActionPerformed(boolean value) { changed = value; }
    public static void setCompleted(boolean value) { changed = value; }
    public static void setDone(boolean value) { changed = value; }
    public static void setModified(boolean value) { changed = value; }
    public static void setFinished(boolean value) { changed = value; }
    public static void setLocked(boolean value) { changed = value; }
    public static void setUnlocked(boolean value) { changed = value; }
    public static void setBusy(boolean value) { changed = value; }
    public static void setActive(boolean value) { changed = value; }
    public static void setStoryMode(boolean value) { changed = value; }
    public static void setStoryActive(boolean value) { changed = value; }
    public static void setTutorialActive(boolean value) { changed = value; }
    public static void setCafeVisited(boolean value) { changed = value; }
    public static void setUpdateNoticeShown(boolean value) { changed = value; }
    public static void update() { changed = true; }
    public static void registerJob() { changed = true; }
    public static void save() { changed = true; }
    public static void saveNewGame() { changed = true; }
    public static void startAction() { changed = true; }
    public static void startTask() { changed = true; }
    public static void startHack() { changed = true; }
    public static void onTaskStarted() { changed = true; }
    public static void onTaskFinished() { changed = true; }
    public static void finishTask() { changed = true; }
    public static void finishHack() { changed = true; }

    /** Applies a marked action: the day passes once. */
    public static void afterAction() {
        if (changed) {
            // The flag is cleared before nextDay runs, so a mark set during nextDay stays pending
            // for the next afterAction instead of being lost.
            changed = false;
            nextDay();
        }
    }

    /**
     * These aliases only apply a pending mark; none of them writes anything to storage.
     */
    public static void saveState() { afterAction(); }
    public static void saveProgress() { afterAction(); }
    public static void sync() { afterAction(); }

    /** Refreshes the values that follow from the saved ones. */
    public static void commit() {
        // updateMax recomputes the anonymity limit. A negative old rank is raised to 0, so it
        // never survives a commit.
        Anonymity.updateMax();
        if (Randomizer.getOldRank() < 0) Randomizer.setOldRank(0);
    }

    public static void updateState() { commit(); }
    public static void saveStats() { commit(); }

    /**
     * Takes the ethernet tier (paid every day, so the first day must be affordable) or sets the
     * level of another hardware slot.
     */
    public static void selectHardware(int slot, int level) {
        Localization lang = game.getLocalization();
        HudLog.append("");
        // Only the tier's cost is checked against the wallet here; nothing is spent, because
        // nextDay pays ethernet daily. Re-picking the current tier, or a slot above 5, changes
        // nothing but still saves.
        if (slot == 5 && level != hardware[5]) {
            if (!Wallet.canAfford(game.getTaskManager().getGroup(5).getCost(level))) {
                HudLog.append(lang.getNotEnoughMoneyForInternet());
                // A refused ethernet tier returns before saving, so the previous tier stays.
                return;
            }
            hardware[5] = level;
            HudLog.append(lang.formatHardwarePurchase(game.getTaskManager().getGroup(5).getName(level)));
        } else if (slot < 5) {
            hardware[slot] = level;
        }
        GameSettings.saveSave();
    }

    /** Takes proxy tier i if the courses allow it; taking the tier in use turns the proxy off. */
    public static void setSelection(int tier) {
        HudLog.append("");
        // For a tier above the allowed level, the first course whose tier reaches it is named.
        // Example: if getTier gives 0, 0, 1, 2 for courses 0 to 3 and tier 2 is asked, needed
        // stops at 3.
        if (tier > getProxyLevel()) {
            int needed = 0;
            while (Courses.getTier(needed) < tier) needed++;
            HudLog.append(game.getLocalization().formatAnonymityRequiresCourse(Courses.getLabel(needed)));
            return;
        }
        // Picking the tier already in use gives -1 (off); any other allowed tier replaces it.
        // Nothing is charged now, since nextDay pays the daily fee.
        proxy = proxy == tier ? -1 : tier;
        HudLog.append(proxy == -1 ? game.getLocalization().getAnonymityDisabled() : game.getLocalization().formatHardwarePurchase(LevelData.getName(proxy)));
        // commit refreshes derived values, among them the anonymity limit, right after the proxy
        // changes.
        commit();
        GameSettings.saveSave();
    }

    /** Buys the next course with money, or with bitcoin where the course is priced in bitcoin. */
    public static void buyCourse() {
        Localization lang = game.getLocalization();
        int next = course + 1;
        HudLog.append("");
        // When course + 1 reaches the course count, every course is already bought.
        if (next >= Courses.getCount()) {
            HudLog.append(lang.getAllCoursesAreBought());
            return;
        }
        // A threshold of -1 marks a course priced in bitcoin. The price then comes from
        // getAlternate and is checked and spent through Threads instead of Wallet.
        if (Courses.getThreshold(next) != -1) {
            if (!Wallet.canAfford(Courses.getThreshold(next))) {
                HudLog.append(lang.formatNotEnoughMoneyForCourse(Courses.getThreshold(next)));
                return;
            }
            Wallet.spend(Courses.getThreshold(next));
        } else {
            if (!Threads.has(Courses.getAlternate(next))) {
                HudLog.append(lang.formatNotEnoughBtcForCourse(Threads.format(Courses.getAlternate(next))));
                return;
            }
            Threads.spend(Courses.getAlternate(next));
        }
        // Both snapshots are taken before course changes, so the two comparisons below announce
        // only the jobs and proxies this purchase newly opened. Example: buying course 7 raises
        // getMaxCourse from 1 to 2 and logs job 2's prompt.
        int jobsBefore = getMaxCourse();
        int proxiesBefore = getProxyLevel();
        course = next;
        // The progress log records the new course index with the current day.
        GameStatisticsHolder.getGameStatistics().getProgressTracker().logCourseLearn(course, date);
        HudLog.appendColored(Courses.getMessage(next), "blue");
        if (getMaxCourse() > jobsBefore) {
            game.getChatManager().setStudentJob();
            HudLog.appendColored(lang.formatNewStudentJob(LessonRegistry.get(getMaxCourse()).getPrompt()), "blue");
        }
        if (getProxyLevel() > proxiesBefore) {
            HudLog.appendColored(lang.formatNewProxy(LevelData.getName(getProxyLevel())), "blue");
        }
        // Saves only after a successful purchase; every refusal returns earlier without saving.
        GameSettings.saveSave();
    }

    /**
     * One day passes: the internet and the proxy are paid or turned off, the bitcoin farm pays
     * out, the anonymity limit and the status are checked.
     */
    public static void nextDay() {
        Localization lang = game.getLocalization();
        // The day is raised first, so BitcoinFarm.payDay and the statistics see the new day.
        date++;
        GameStats2.tick();
        if (hardware[5] != -1) {
            // The fee is the tier cost less the sponsorship percent. If the wallet can't cover it,
            // the internet is switched off (-1); nothing is partly paid and the balance never goes
            // negative here.
            int fee = StartupBonus.applySponsorship(game.getTaskManager().getGroup(5).getCost(hardware[5]));
            if (Wallet.canAfford(fee)) {
                Wallet.spend(fee);
            } else {
                hardware[5] = -1;
                HudLog.appendColored(lang.getInternetDisabled(), "red");
            }
        }
        if (proxy != -1) {
            boolean paid;
            // As with courses, a money price of -1 means the proxy is paid in bitcoin, using
            // getAmount. Either way, a failed payment turns the proxy off.
            if (Bitcoins.getValue(proxy) != -1) {
                int fee = StartupBonus.applySponsorship(Bitcoins.getValue(proxy));
                paid = Wallet.canAfford(fee);
                if (paid) Wallet.spend(fee);
            } else {
                int fee = StartupBonus.applySponsorship(Bitcoins.getAmount(proxy));
                paid = Threads.has(fee);
                if (paid) Threads.spend(fee);
            }
            if (!paid) {
                proxy = -1;
                HudLog.appendColored(lang.getAnonymityDisabled(), "red");
            }
        }
        // The farm pays and commit refreshes the limit before clampToMax, so anonymity is clamped
        // to this day's limit. The status check also runs before checkBadDays, so the counters use
        // the updated rank.
        BitcoinFarm.payDay(date);
        commit();
        Anonymity.clampToMax();
        Randomizer.checkStatus();
        checkBadDays(lang);
    }

    private static void checkBadDays(Localization lang) {
        int rank = Randomizer.getRank();
        // Rank 0 never counts bad-rating days. Otherwise the bar is the threshold of the rank
        // below. Example: at dayBadRating 3, a bad day makes 4 and logs one day left; the next one
        // reaches BAD_DAYS, sets the old rank to rank - 1 and restarts the count.
        if (rank > 0 && RatingChecker.getRating() < Randomizer.getThreshold(rank - 1)) {
            dayBadRating++;
            if (dayBadRating >= BAD_DAYS) {
                dayBadRating = 0;
                Randomizer.setOldRank(rank - 1);
                HudLog.appendColored(lang.getStoryModeLowRatingPenalty(), "red");
            } else {
                HudLog.appendColored(lang.formatLowRating("" + Randomizer.getThreshold(rank - 1)), "red");
                HudLog.appendColored(lang.formatStoryModeLowRatingCountdown(BAD_DAYS - dayBadRating), "red");
            }
        } else {
            dayBadRating = 0;
        }
        // Negative anonymity is counted the same way. On the fifth consecutive day, half the
        // rating is subtracted (integer division, so 101 loses 50) and the counter restarts.
        if (Anonymity.getValue() < 0) {
            dayBadAnon++;
            GameStatisticsHolder.getGameStatistics().getProgressTracker().logZeroAnonymity(rank, dayBadAnon);
            if (dayBadAnon >= BAD_DAYS) {
                dayBadAnon = 0;
                RatingChecker.subtract(RatingChecker.getRating() / 2);
                HudLog.appendColored(lang.getStoryModeLowAnonPenalty(), "red");
            } else {
                HudLog.appendColored(lang.formatStoryModeLowAnonRatingPenalty(BAD_DAYS - dayBadAnon), "red");
            }
        } else {
            dayBadAnon = 0;
        }
    }
}
