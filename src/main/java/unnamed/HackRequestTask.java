/*
 * A hack job that first checks PC performance, then Clock's value, then ethernet speed, and then
 * the isBlocked test. Each of the first three checks sets or clears its own flag on the game's
 * ThreatState and posts a warning when it fails. Once past all checks, attemptHack marks the hack
 * as started and counts an event. It then rolls for success and posts a message. Finally it
 * adjusts the rating, Anonymity, Clock and, on a win only, Threads, and marks the hack as finished
 * on either outcome.
 */
package unnamed;

public class HackRequestTask extends WarningTask {


    private String anonRatingText;
    private String winRatingText;
    private String loseRatingText;

    public HackRequestTask(GameApp game) {
        super(game, "hack_request");

        this.chance = 50;

        this.anonymityCost = 25_000;

        // The win and bonus rating texts are formatted once here and differ only in their first
        // number, 100000 versus 105000. That matches the 5 percent bonus applied in attemptHack.
        this.winRatingText = lang.getHackerBundle().format("rating_anon_botnet", 100000, -25000,
                -500);

        this.anonRatingText = lang.getHackerBundle().format("rating_anon_botnet", 105000, -25000,
                -500);

        this.loseRatingText = lang.getHackerBundle().format("rating_anon_botnet", -5_000, -10_000, -400);


    }

    @Override
    public boolean attemptHack() {

        // The checks return at the first failure, so the flags for later checks keep their
        // previous values when an earlier check fails.
        if (Settings.getPerformance() < 40000) {
            getGame().getThreatState().setHardware();
            addMessage(lang.getBasicBundle().format("warning_pc_performance", 40000));
            return false;
        } else {
            getGame().getThreatState().clearHardware();
        }


        if (!(Clock.getValue() >= 500)) {
            addMessage(lang.getHackerBundle().format("warning_botnet_amount", 500));
            getGame().getThreatState().setBotnet();
            return false;
        } else {
            getGame().getThreatState().clearBotnet();
        }


        if (Settings.getEthernetSpeed() < 8) {
            getGame().getThreatState().setInternet();
            addMessage(lang.getHackerBundle().format("warning_ethernet_speed", lang.getHardwareBundle().format("ethernet_8")));
            return false;
        } else {
            getGame().getThreatState().clearInternet();
        }


        if (isBlocked()) {
            return false;
        }


        // Process the hack start
        Settings.startHack();
        GameStats2.incrementEvents();

        // if player wins



        if (rollSuccess()) {
            // Example: with a startup bonus of 20 percent, (100 + 20) * 300 / 100f = 360. The
            // float result is truncated to an int.
            int bitcoinAmount = (int) ((100 + StartupBonus.getPercent()) * 300 / 100f);

            addMessage(this.winTexts.get(pickWinIndex()).replace("@", Threads.format(bitcoinAmount)));
            Threads.add(bitcoinAmount);
            GameStats2.addElapsed(bitcoinAmount);

            int ratingEarned = 100_000;

            if (GameSettings.ratingBonus == 1) {
                // 100000 * 1.05 gives 105000, the number shown in anonRatingText.
                ratingEarned = (int) ((ratingEarned) * 1.05);
                addMessage(this.anonRatingText);
            } else {
                addMessage(this.winRatingText);
            }

            RatingChecker.add(ratingEarned);

            Anonymity.adjust(anonymityCost);

            Clock.adjust(500);

            Settings.finishHack();

            return true;

        } else {
            // if player loses

            int bitcoinAmount = (int) ((100 + StartupBonus.getPercent()) * 300 / 100f);

            addMessage(this.loseTexts.get(pickLoseIndex()).replace("@", Threads.format(bitcoinAmount)));

            addMessage(this.loseRatingText);
            Anonymity.adjust(10_000);
            RatingChecker.subtract(5_000);
            Clock.adjust(400);

            // Reached on the loss path as well, so every startHack above is paired with a
            // finishHack.
            Settings.finishHack();

            return false;

        }
    }

}
