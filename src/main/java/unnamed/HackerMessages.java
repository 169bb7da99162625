/*
 * init fills the job table and keeps the game and the localization. startJob then checks the
 * unlock level, runs the job and always advances the day and saves. get and startJob need init to
 * have run first.
 */
package unnamed;

/** The six hacker jobs of the hacking tab, in tab order. */
public class HackerMessages {
    public static final int COUNT = 6;
    private static BaseJob[] jobs;
    private static Localization lang;
    private static GameApp game;

    public static void init(GameApp game) {
        HackerMessages.game = game;
        lang = game.getLocalization();
        // The array index is the tab index: the hacking tab's button i and HackerJob.fromIndex(i)
        // both rely on this order.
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
        // Job i needs an unlocked level of at least i. For example, level 2 opens jobs 0, 1 and 2,
        // and refuses job 3 with the rank name for 3.
        if (Settings.getUnlockedLevel() >= i) {
            if (GameStats2.eventTotal == 0) {
                GameStatisticsHolder.getGameStatistics().getProgressTracker().logFirstHackerJobEver(Settings.getDate());
                // The first hack ever opens its congratulation, whose OK returns to the tab's input.
                com.badlogic.gdx.InputProcessor back = com.badlogic.gdx.Gdx.input.getInputProcessor();
                game.setPendingScreen(new GameOverlayScreen(game), back);
            }
            jobs[i].perform();
        } else {
            HudLog.append(lang.formatLowRating(Randomizer.getRankName(i)));
        }
        // These three steps also run when the job is refused, so a refused job still advances the
        // state and saves.
        Settings.afterAction();
        Settings.updateState();
        GameSettings.saveSave();
    }
}
