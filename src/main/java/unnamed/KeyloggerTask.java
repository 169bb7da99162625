/*
 * Runs one game task: it checks hardware settings, rolls for success, then pays money and rating
 * or applies a penalty, and shows a message at each step. Its three rating messages are formatted
 * once in the constructor, and execute picks one of them per outcome. Settings.onTaskStarted is
 * paired with Settings.onTaskFinished on both the success path and the failure path, so the task
 * never leaves itself marked as started.
 */
package unnamed;

public class KeyloggerTask extends WarningTask {
    private String anonRatingText;
    private String successRating;
    private String failureRating;

    public KeyloggerTask(GameApp gameApp) {
        super(gameApp, "keylogger");
        // chance and anonymityCost are inherited fields; on success anonymityCost is passed to
        // Anonymity.adjust.
        this.chance = 65;
        this.anonymityCost = 30;
        com.badlogic.gdx.utils.I18NBundle bundle = lang.getHackerBundle();
        Object[] args = new Object[2];
        args[0] = 120;
        args[1] = -30;
        this.successRating = bundle.format("rating_anon", args);
        com.badlogic.gdx.utils.I18NBundle anonBundle = lang.getHackerBundle();
        Integer penalty = -30;
        // This text shows 126, which matches the 120 × 1.05 rating gain used when the rating bonus
        // is on.
        this.anonRatingText = anonBundle.format("rating_anon", 126, penalty);
        // Shows the failure amounts, which match the decrease of 10 and the adjust of 15 in
        // execute.
        this.failureRating = lang.getHackerBundle().format("rating_anon", -10, -15);
    }

    @Override
    public boolean execute() {
        // The checks run in a fixed order, and each failed check reports to the status panel and
        // returns before the busy check or any stats are recorded.
        if (Settings.getPcPerformance() < 150) {
            getHost().getStatusPanel().onPerformanceLow();
            showMessage(lang.getBasicBundle().format("warning_pc_performance", 150));
            return false;
        }
        getHost().getStatusPanel().onPerformanceOk();
        if (Settings.getEthernetSpeed() < 1) {
            getHost().getStatusPanel().onConnectionLow();
            showMessage(lang.getHackerBundle().format("warning_ethernet_speed", lang.getHardwareBundle().format("ethernet_1")));
            return false;
        }
        getHost().getStatusPanel().onConnectionOk();
        getHost().getStatusPanel().onChecksPassed();
        if (isBusy()) {
            return false;
        }
        Settings.onTaskStarted();
        GameStats2.recordAttempt();
        if (rollSuccess()) {
            // The base amount is 400..799 and is scaled by the startup bonus percent, with the
            // float result truncated; for example, a base of 500 with a 20 percent bonus gives 500
            // × 120 / 100 = 600.
            int reward = (int) (((float) ((random.nextInt(400) + 400) * (StartupBonus.getPercent() + 100))) / 100.0f);
            // The "@" placeholder in the chosen success message is replaced by the reward amount.
            showMessage(this.successMessages.get(pickSuccessIndex()).replace("@", "" + reward));
            Wallet.add(reward);
            GameStats2.recordEarnings(reward);
            int ratingGain = 120;
            if (GameSettings.ratingBonus == 1) {
                // 120 × 1.05 = 126.0, which truncates to 126.
                ratingGain = (int) (((double) 120) * 1.05);
                showMessage(anonRatingText);
            } else {
                showMessage(successRating);
            }
            RatingChecker.add(ratingGain);
            Anonymity.adjust(anonymityCost);
            Settings.onTaskFinished();
            return true;
        }
        showMessage(failureMessages.get(pickFailureIndex()));
        // A failure costs 10 rating and passes 15 to Anonymity.adjust, and execute then returns
        // false.
        RatingChecker.decrease(10L);
        Anonymity.adjust(15);
        showMessage(failureRating);
        Settings.onTaskFinished();
        return false;
    }
}
