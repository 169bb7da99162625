/*
 * Defines the "get_cookie" action. It needs at least 30 in the wallet and succeeds on the
 * inherited roll with chance 75. On success it pays out time, rating and an anonymity change; on
 * failure it charges 30 and shifts anonymity by 2.
 */
package unnamed;

public class GetCookieAction extends WarningTask {
    private String anonRatingText;
    private String successText;
    private String failText;

    public GetCookieAction(GameApp gameApp) {
        super(gameApp, "get_cookie");

        chance = 75;
        anonymityCost = 3;

        //rating
        int ratingExp = 15;
        successText = lang.getHackerBundle().format("rating_anon", ratingExp,
                -3);
        anonRatingText = lang.getHackerBundle().format("rating_anon", ratingExp,
                -3);

        //anon
        failText = lang.getHackerBundle().format("anon", -2);
    }

    @Override
    public boolean perform() {
        // Affordability is checked before the chat manager updates and the block check, so a short
        // wallet returns before either of them runs.
        if (!Wallet.canAfford(30)) {
            addMessage(lang.getHackerBundle().format("warning_get_cookie_money", 30));
            return false;
        }

        getGame().getChatManager().updateMessages();
        getGame().getChatManager().updateThreats();
        getGame().getChatManager().updateTimers();
        if (isBlocked()) {
            return false;
        }
        Settings.startAction();

        GameStats2.incrementEvents();
        if (rollSuccess()) {
            // Payout is 80 plus random.nextInt(100), scaled by the startup bonus percent and
            // truncated. A roll of 20 with a 10% bonus gives 100 * 110 / 100 = 110, which replaces
            // "@" in the success message.
            int timeWon = (int) ((80 + random.nextInt(100)) * (100 + StartupBonus.getPercent()) / 100f);
            addMessage(successMessages.get(nextSuccessIndex()).replace("@", timeWon + ""));
            Wallet.add(timeWon);
            GameStats2.addTime(timeWon);

            int ratingBonus = 15;

            if (GameSettings.ratingBonus == 1) {
                ratingBonus *= 1.05;
                addMessage(anonRatingText);
            } else {
                addMessage(successText);
            }

            RatingChecker.addRating(ratingBonus);
            Anonymity.change(anonymityCost);
            Settings.save();
            return true;
        }

        addMessage(failMessages.get(nextFailIndex()));
        addMessage(failText);

        Wallet.spend(30);
        Anonymity.change(2);
        Settings.save();
        return false;
    }
}
