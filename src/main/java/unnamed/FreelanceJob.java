/*
 * Each act pays a random, bonus-scaled sum into money and the time stat, prints it, and adds 6 to
 * the guarded value.
 */
package unnamed;

public class FreelanceJob extends StudentJob {
    private final String ratingText;
    
    public FreelanceJob(GameApp game) {
        super(game,"freelance");

        level = 70;
        ratingText = lang.getJobTexts().format("anon_rating",6,-8);
    }

    @Override
    public boolean act() {
        getGame().getChatManager().update();
        getGame().getChatManager().refresh();
        Settings.update();
        GameStats2.incrementActions();
        // A roll of 2 with an income bonus of 25 gives 120 * 125 / 100 = 150, and the int cast
        // drops any fraction.
        int gain = (int)((random.nextInt(5) + 10) * 10 * (CounterTable.getIncomeBonus() + 100) / 100.0f);
        print(messages.get(messageIndex()).replace("@",""+gain));
        print(ratingText);
        Money.add(gain);
        GameStats2.addTime(gain);
        GuardedValue.add(6);
        RatingChecker.tick(8L);
        return true;
    }

    
}
