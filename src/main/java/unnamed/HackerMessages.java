package unnamed;

/** The six hacker jobs of the hacking tab, in tab order. */
public class HackerMessages {
    public static final int COUNT = 6;
    private static BaseJob[] jobs;
    private static Localization lang;

    public static void init(GameApp game) {
        lang = game.getLocalization();
        jobs = new BaseJob[COUNT];
        jobs[0] = new GetCookieAction(game);
        jobs[1] = new KeyloggerTask(game);
        jobs[2] = new HackAccountTask(game);
        jobs[3] = new CreateBotnetAction(game);
        jobs[4] = new BotnetWarningTask(game);
        jobs[5] = new HackRequestTask(game);
    }

    public static BaseJob get(int i) {
        return jobs[i];
    }

    /**
     * Runs hacker job i if the status has opened it; the day passes and the game is saved as
     * after a student job.
     */
    public static void startJob(int i) {
        HudLog.append("");
        if (Settings.getUnlockedLevel() >= i) {
            if (GameStats2.eventTotal == 0) {
                GameStatisticsHolder.getGameStatistics().getProgressTracker().logFirstHackerJobEver(Settings.getDate());
            }
            jobs[i].perform();
        } else {
            HudLog.append(lang.formatLowRating(Randomizer.getRankName(i)));
        }
        Settings.afterAction();
        Settings.updateState();
        GameSettings.saveSave();
    }
}
