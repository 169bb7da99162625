/*
 * Runs the sys_admin student job at level 70. When the player has less than 8000 money, act
 * disables chat, prints a performance warning and returns false. Otherwise it re-enables and
 * refreshes chat, saves, and pays a randomized amount. It then prints the job text with "@"
 * replaced by that amount, followed by a fixed rating line, and applies fixed 6900 and 9400
 * adjustments before returning true.
 */
package unnamed;

public class SysAdminEvent extends StudentJob {
    private final String anonRating;

    public SysAdminEvent(GameApp game) {
        super(game, "sys_admin");
        this.level = 70;
        this.anonRating = lang.getStudentBundle().format("anon_rating", 6900, -9400);
    }

    @Override
    public boolean act() {
        int counter = Settings.getMoney();
        // The check happens before anything is saved or counted, so a failed attempt changes only
        // the chat state.
        if (counter < 8000) {
            getGame().getChatManager().disable();
            print(lang.getBasicBundle().format("warning_pc_performance", 8000));
            return false;
        }
        getGame().getChatManager().enable();
        getGame().getChatManager().refresh();
        Settings.save();
        GameStats2.incrementActions();

        int r = this.random.nextInt(2000);

        // The base is 8000 plus a random 0-1999, scaled by (E + 100) percent. For example, r =
        // 1000 and E = 20 gives 9000 × 120 / 100 = 10800. The cast truncates any fraction.
        int amount = (int) ((r + 8000) * (CounterTable.getEValue() + 100) / 100.0F);

        String text = this.texts.get(nextIndex());
        String amountStr = "" + amount;
        String mainText = text.replace("@", amountStr);
        print(mainText);
        print(this.anonRating);
        Wallet.add(amount);
        GameStats2.addTime(amount);
        GuardedValue.add(6900);
        RatingChecker.update(9400L);
        return true;
    }
}
