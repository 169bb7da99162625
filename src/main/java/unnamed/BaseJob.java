/*
 * Holds what every hacker job shares: localized texts, a random source, the success chance and the
 * anonymity cost. A subclass overrides one of perform, execute or attemptHack. Each default calls
 * the next one, and attemptHack returns false. Success is rolled against the chance, and message
 * indices are picked so the same text does not show twice in a row. Text goes to HudLog, and the
 * alias methods let subclasses call the same steps by differing names.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Base of the hacker jobs: the job's title, its success and failure texts, the success chance in
 * percent and the anonymity a success costs. perform runs the job once and tells whether it
 * succeeded; its lines go to the career console.
 */
public abstract class BaseJob {
    private final GameApp host;
    protected final Localization lang;
    protected final Localization localization;
    protected final Random random = new Random();
    protected String title;
    protected List<String> successMessages;
    protected List<String> failureMessages;
    /** The same two lists under the names some jobs use. */
    protected List<String> successTexts;
    protected List<String> winTexts;
    protected List<String> failureTexts;
    protected List<String> failMessages;
    protected List<String> failTexts;
    protected List<String> loseTexts;
    protected int chance;
    protected int anonymityCost;
    /**
     * -1 matches no index, so the first pick is never shifted.
     */
    private int lastSuccess = -1;
    private int lastFailure = -1;

    protected BaseJob(GameApp game) {
        this.host = game;
        this.lang = game.getLocalization();
        this.localization = this.lang;
    }

    /** Runs the job once; a job declares it under one of these names. */
    public boolean perform() {
        return execute();
    }

    public boolean execute() {
        return attemptHack();
    }

    public boolean attemptHack() {
        return false;
    }

    /** The game, whose hints (ThreatState) the job's checks set and clear. */
    protected GameApp getHost() {
        return this.host;
    }

    protected GameApp getScreen() {
        return this.host;
    }

    public String getTitle() {
        return this.title;
    }

    public String getName() {
        return this.title;
    }

    /** Replaces the success texts by a single seasonal text. */
    public void setText(String text) {
        // Needs successMessages to be assigned and mutable; otherwise clear or add throws.
        this.successMessages.clear();
        this.successMessages.add(text);
    }

    /** The chance is the job's own plus the startup source-code bonus. */
    protected boolean rollSuccess() {
        // Example: a chance of 40 plus a bonus of 10 succeeds when the draw from 0 to 99 is below
        // 50, that is half the time. A total of 100 or more always succeeds, and a total of 0 or
        // less never does.
        return this.random.nextInt(100) < this.chance + StartupBonus.getGValue();
    }

    protected int pickSuccessIndex() {
        int index = nextIndex(this.successMessages.size(), this.lastSuccess);
        this.lastSuccess = index;
        return index;
    }

    protected int pickFailureIndex() {
        int index = nextIndex(this.failureMessages.size(), this.lastFailure);
        this.lastFailure = index;
        return index;
    }

    /** A random index that is not the last one, unless there is only one. */
    private int nextIndex(int size, int last) {
        // Example: with size 3 and last 2, a draw of 2 becomes 0. With size 1 the only index, 0,
        // is returned even though it repeats. A size of 0 makes nextInt throw.
        int index = this.random.nextInt(size);
        if (index == last) index = (index + 1) % size;
        return index;
    }

    protected boolean isSuccess() { return rollSuccess(); }
    protected int nextSuccessIndex() { return pickSuccessIndex(); }
    protected int getSuccessIndex() { return pickSuccessIndex(); }
    protected int successIndex() { return pickSuccessIndex(); }
    protected int pickWinIndex() { return pickSuccessIndex(); }
    protected int nextFailIndex() { return pickFailureIndex(); }
    protected int getFailureIndex() { return pickFailureIndex(); }
    protected int failureIndex() { return pickFailureIndex(); }
    protected int failIndex() { return pickFailureIndex(); }
    protected int pickLoseIndex() { return pickFailureIndex(); }

    protected void addMessage(String text) {
        HudLog.append(text);
    }

    protected void showMessage(String text) { addMessage(text); }
    protected void showWarning(String text) { addMessage(text); }
    protected void log(String text) { addMessage(text); }
}
