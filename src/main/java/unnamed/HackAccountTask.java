/*
 * Runs one account-hack attempt. It checks money, PC performance and ethernet speed in that order,
 * and each passed check hides its warning. It then charges a penalty on failure, or pays out money
 * and rating on success. The state is saved after either outcome.
 */
package unnamed;

public class HackAccountTask extends WarningTask {
    /**
     * The three result texts are formatted once in the constructor. Their numbers match execute's
     * changes: 450 or 472 rating with -150 delay, or -200 rating with -40 delay.
     */
    private String ratingText;
    private String ratingAnonText;
    private String ratingPenaltyText;

    public HackAccountTask(GameApp game) {
        super(game, "hack_account");
        this.chance = 80;
        this.anonymityCost = 150;
        this.ratingAnonText = this.localization.getHackerBundle().format("rating_anon", 450, -150);
        this.ratingText = this.localization.getHackerBundle().format("rating_anon", 472, -150);
        this.ratingPenaltyText = this.localization.getHackerBundle().format("rating_anon", -200, -40);
    }

    @Override
    public boolean execute() {
        if (!Money.hasEnough(180)) {
            showWarning(this.localization.getHackerBundle().format("warning_hack_account_money", 180));
            return false;
        } else if (Settings.getPcPerformance() < 800) {
            getGame().getChatManager().showPcPerformanceWarning();
            showWarning(this.localization.getBasicBundle().format("warning_pc_performance", 800));
            return false;
        } else {
            getGame().getChatManager().hidePcPerformanceWarning();
            if (Settings.getEthernetSpeed() < 2) {
                getGame().getChatManager().showEthernetWarning();
                showWarning(this.localization.getHackerBundle().format("warning_ethernet_speed", this.localization.getHardwareBundle().format("ethernet_2")));
                return false;
            }
            getGame().getChatManager().hideEthernetWarning();
            getGame().getChatManager().clearWarnings();
            if (isBlocked()) {
                return false;
            }
            // Saving and counting the event happen before the outcome is known, so every unblocked
            // attempt is recorded.
            Settings.saveNewGame();
            GameStats2.incrementEvents();
            if (!isSuccess()) {
                showWarning(this.failureTexts.get(getFailureIndex()));
                showWarning(this.ratingPenaltyText);
                Money.spend(180);
                Rating.subtract(200);
                Anonymity.setDelay(40);
                Settings.save();
                return false;
            }
            // The payout is a random 1300 to 1799 scaled by the percent bonus. For example, a roll
            // of 200 with a bonus of 10 gives 1500*110/100 = 1650.
            int hackedMoney = (int) ((((float) ((this.random.nextInt(500) + 1300) * (StartupBonus.getBonus() + 100))) * 1.0f) / 100.0f);
            // The success text uses "@" as the spot for the payout amount.
            showWarning(this.successTexts.get(getSuccessIndex()).replace("@", "" + hackedMoney));
            Money.add(hackedMoney);
            GameStats2.addTime(hackedMoney);
            int gainedRating = 450;
            if (GameSettings.ratingBonus == 1) {
                // 450*1.05 = 472.5, truncated to 472, which matches the number already formatted
                // into ratingText.
                gainedRating = (int) (((double) 450) * 1.05d);
                showWarning(this.ratingText);
            } else {
                showWarning(this.ratingAnonText);
            }
            Rating.add(gainedRating);
            Anonymity.setDelay(this.anonymityCost);
            Settings.save();
            return true;
        }
    }
}
