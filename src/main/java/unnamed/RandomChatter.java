/*
 * The base for random dialogue. It picks options and phrases at random without choosing the same
 * index twice in a row, and rolls a percentage chance scaled by level, a startup bonus and the
 * statistics goal. Subclasses supply the options and phrases lists and implement act. Output goes
 * to the HUD log, either plain or in yellow.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class RandomChatter
{
    protected Localization assets;
    protected Random random;

    protected List<String> options;
    protected List<String> phrases;

    protected String label;
    protected String prompt;
    protected String hint;

    protected int level;
    protected int bonus;

    private GameApp game;
    public RandomChatter(GameApp game)
    {
        this.random = new Random();
        this.assets = game.getLocalization();
        this.game = game;
    }

    public void addPhrase(String phrase)
    {
        this.phrases.add(phrase);
    }

    protected void printPlain(String str)
    {
        HudLog.append(str);
    }
    protected void printYellow(String str)
    {
        HudLog.appendColored(str, "yellow");
    }

    private int lastOption = -1;
    protected int nextOptionIndex() {
        // Requires a non-empty list, because nextInt(0) throws. Example with 4 options and last
        // pick 2: a roll of 2 becomes 3. With last pick 3, a roll of 3 wraps to 0. A single-option
        // list always returns 0.
        int index = this.random.nextInt(options.size());
        if (index == lastOption) {
            index++;
            index %= options.size();
        }
        this.lastOption = index;
        return index;
    }

    public abstract boolean act();

    public String getPrompt()
    {
        return this.label;
    }

    private int lastPhrase = -1;
    protected int nextPhraseIndex()
    {
        // Works like nextOptionIndex, but keeps its own last pick so the two sequences stay
        // independent.
        int index = this.random.nextInt(phrases.size());
        if (index == lastPhrase) {
            index++;
            index %= phrases.size();
        }
        this.lastPhrase = index;
        return index;
    }

    protected boolean rollChance()
    {
        // Example: level 20 plus a bonus of 10 gives 30, and a reached goal raises it to 35. A
        // roll of 0 to 99 then succeeds 35 times in 100. A value of 100 or more always succeeds,
        // and 0 or less never does.
        int dc = level + StartupBonus.getGValue();
        StatisticsStore state = game.getStatistics();
        if (state.isGoalReached()) {
            dc += 5;
        }
        return this.random.nextInt(100) < dc;
    }

    public String getLabel()
    {
        return this.label;
    }

    public String getName()
    {
        return this.label;
    }

    /** Replaces the phrases by a single seasonal phrase. */
    public void setText(String phrase)
    {
        this.phrases.clear();
        this.phrases.add(phrase);
    }
}
