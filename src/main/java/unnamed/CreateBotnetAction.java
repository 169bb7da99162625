/*
 * Game task with two gates, PC performance of at least 3000 and Ethernet level of at least 4, then
 * a chance roll. Success grants a random botnet count scaled by the startup bonus, plus rating,
 * and costs anonymity. Failure costs rating and anonymity. Hints are marked low or ok at each
 * gate, so the UI can show which requirement stopped the task. startAction and finishAction
 * bracket every roll, on both outcomes.
 */
package unnamed;

public class CreateBotnetAction extends WarningTask {
    private String ratingAnonHigh;
    private String successRatingText;
    private String failureRatingText;

    public CreateBotnetAction(GameApp game) {
        super(game, "create_botnet");
        this.chance = 95;
        this.anonymityCost = 750;
        // The three rating messages are formatted once here. The high variant shows 2100, which is
        // 2000 × 1.05 truncated, as awarded in execute when the rating bonus is on.
        this.successRatingText = Configs.getMessages().format("rating_anon", 2000, -750);
        this.ratingAnonHigh = Configs.getMessages().format("rating_anon", 2100, -750);
        this.failureRatingText = Configs.getMessages().format("rating_anon", -400, -150);
    }

    @Override
    public boolean execute() {
        // A failed gate logs a warning and returns false before the blocked check, so no counters,
        // balances or action state change.
        if (GameState2.getPcPerformance() < 3000) {
            getGame().getHints().markPerformanceLow();
            log(Configs.getWarnings().format("warning_pc_performance", 3000));
            return false;
        }
        getGame().getHints().markPerformanceOk();
        if (GameState2.getEthernetLevel() < 4) {
            getGame().getHints().markEthernetLow();
            log(Configs.getMessages().format("warning_ethernet_speed", Configs.getHardware().format("ethernet_4")));
            return false;
        }
        getGame().getHints().markEthernetOk();
        getGame().getHints().markReady();
        // When blocked, the task returns false silently, with no log and no attempt counted.
        if (!isBlocked()) {
            GameState2.startAction();
            TotalCounter.countAttempt();
            if (rollSuccess()) {
                // nextInt(54) yields 0..53, so the base is 5..58. With a 20 percent startup bonus,
                // 58 × 120 / 100 = 69.6, truncated to 69. That value replaces "@" in the success
                // text.
                int awardBotnets = (int) ((random.nextInt(54) + 5) * (StartupBonus.getPercent() + 100) / 100.0F);

                if (GameState.getInstance() != null) {
                    GameState.getInstance().getStats().add("botnet", awardBotnets);
                }

                log(this.successTexts.get(successIndex()).replace("@", "" + awardBotnets));
                int awardRating = 2000;
                // 2000 × 1.05 = 2100.0 → 2100. This matches the preformatted ratingAnonHigh text.
                if (GameSettings.ratingBonus == 1) {
                    awardRating = (int) (awardRating * 1.05);
                    log(this.ratingAnonHigh);
                } else {
                    log(this.successRatingText);
                }
                Rating.add(awardRating);
                Anonymity.subtract(this.anonymityCost);
                Botnet.add(awardBotnets);
                TotalCounter.add(awardBotnets);
                GameState2.finishAction();
                return true;
            }
            // The failure deductions, 400 rating and 150 anonymity, are the same numbers baked
            // into failureRatingText.
            log(this.failureTexts.get(failureIndex()));
            Rating.subtract(400L);
            Anonymity.subtract(150);
            log(this.failureRatingText);
            GameState2.finishAction();
            return false;
        }
        return false;
    }
}
