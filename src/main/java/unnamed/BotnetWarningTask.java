/*
 * Runs a botnet attack task. Three requirement checks run in order: performance of at least 10000,
 * a Clock amount of at least 270 and an ethernet speed of at least 6. Each check marks pass or
 * fail on the screen's requirements, and the first failure stops the run. If the task is not busy,
 * a success roll then either pays out rating and Threads at an anonymity cost or applies the
 * failure penalties. The three rating messages are formatted once, in the constructor.
 */
package unnamed;

public class BotnetWarningTask extends WarningTask {
    private String botnetMessage;
    private String successMessage;
    private String failMessage;

    public BotnetWarningTask(GameApp gameApp) {
        super(gameApp, "ddos");
        this.chance = 75;
        this.anonymityCost = 3500;
        // The success and botnet messages differ only in the rating figure: 13125 is 12500 × 1.05,
        // the gain used when the rating bonus is on.
        this.successMessage = TextBundles.gameplay().format("rating_anon_botnet", 12500, -3500, -270);
        this.botnetMessage = TextBundles.gameplay().format("rating_anon_botnet", 13125, -3500, -270);
        this.failMessage = TextBundles.gameplay().format("rating_anon_botnet", -1000, -3100, -230);
    }

    @Override
    public boolean perform() {
        // The checks stop at the first failure, so the requirements after it keep whatever mark
        // they had before.
        if (Settings.getPerformance() < 10000) {
            getScreen().getRequirements().markPerformanceFailed();
            addMessage(TextBundles.hardware().format("warning_pc_performance", 10000));
            return false;
        }
        getScreen().getRequirements().markPerformancePassed();
        if (Clock.getAmount() < 270) {
            addMessage(TextBundles.gameplay().format("warning_botnet_amount", 270));
            getScreen().getRequirements().markBotnetFailed();
            return false;
        }
        getScreen().getRequirements().markBotnetPassed();
        if (Settings.getEthernetSpeed() < 6) {
            getScreen().getRequirements().markSpeedFailed();
            addMessage(TextBundles.gameplay().format("warning_ethernet_speed", TextBundles.items().format("ethernet_6")));
            return false;
        }
        getScreen().getRequirements().markSpeedPassed();
        // A busy task returns false with no message and no cost, but keeps the three pass marks
        // set above.
        if (isBusy()) {
            return false;
        }
        Settings.startTask();
        GameStats2.recordAttempt();
        if (rollSuccess()) {
            // With a bonus of 20 this is (20 + 100) × 100 / 100.0 = 120.0, truncated to 120
            // Threads.
            int i2 = (int) ((StartupBonus.getBonus() + 100) * 100 / 100.0f);
            long amount = i2;
            // Every '@' in the success text chosen by successIndex is replaced with the formatted
            // Threads amount.
            addMessage(this.successTexts.get(successIndex()).replace("@", "" + Threads.format(amount)));
            int i3 = 12500;
            // When ratingBonus is 1, the rating gain becomes (int)(12500 × 1.05) = 13125 and the
            // matching message is shown.
            if (GameSettings.ratingBonus == 1) {
                double d = 12500;
                Double.isNaN(d);
                i3 = (int) (d * 1.05d);
                addMessage(this.botnetMessage);
            } else {
                addMessage(this.successMessage);
            }
            RatingChecker.increase(i3);
            Anonymity.decrease(this.anonymityCost);
            Threads.increase(amount);
            GameStats2.recordSuccess(i2);
            // A success spends 270, the same minimum the Clock check required above.
            Clock.decrease(270);
            Settings.finishTask();
            return true;
        }
        // The failure text uses the same bonus-based amount, but no Threads are added on this
        // path.
        int i4 = (int) ((StartupBonus.getBonus() + 100) * 100 / 100.0f);
        addMessage(this.failTexts.get(failIndex()).replace("@", "" + Threads.format(i4)));
        RatingChecker.decrease(1000L);
        Anonymity.decrease(3100);
        addMessage(this.failMessage);
        // A failure spends 230 instead of 270 and still calls finishTask, so it is paired with
        // startTask just like a success.
        Clock.decrease(230);
        Settings.finishTask();
        return false;
    }
}
