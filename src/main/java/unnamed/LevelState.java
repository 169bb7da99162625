package unnamed;

public class LevelState {
    private int level;
    private boolean finished = false;
    private boolean success;
    private boolean failed;
    private boolean dismissed;

    public LevelState() {
        level = -1;
        ScoreCodec.encodeInt(level);
        success = false;
        failed = false;
        dismissed = false;
    }

    public void setFailed (boolean failed) {
        this.failed = failed;
    }

    public boolean isFailed () {
        return failed;
    }

    public boolean isDismissed () {
        return dismissed;
    }

    public boolean isFinished () {
        return finished;
    }

    public boolean isSuccess () {
        return success;
    }

    public void setLevel (int level) {
        this.level = level;
        ScoreCodec.encodeInt(this.level);
    }

    public void setDismissed (boolean dismissed) {
        this.dismissed = dismissed;
    }

    public void setFinished (boolean finished) {
        this.finished = finished;
    }

    public void setSuccess (boolean success) {
        this.success = success;
    }

    public void completeLevel () {
        finished = true;

        // A level exactly one past the stored value raises the streak, capped at 5. Jumping
        // further resets it to 0.
        if ((level - GameStats2.getQueueSize() == 1)  && GameStats2.getCacheValue() < 5) {
            GameStats2.setCacheValue(GameStats2.getCacheValue() + 1);
        }
        if (level - GameStats2.getQueueSize() > 1) {
            GameStats2.setCacheValue(0);
        }

        // Runs after the streak update, so the award includes this completion, e.g. a streak of 2
        // adds 7.
        if (GameStats2.getQueueSize() < level) {
            success = true;
            ScoreKeeper.addScore(GameStats2.getCacheValue() + 5);
        } else {
            failed = true;
        }

        // Stored after scoring, so completing the same or a lower level later is marked failed.
        GameStats2.setQueueSize(level);
        GameSettings.saveTotalCount();

        finished = true;
    }

    // The daily login bonus under the names the session and the calendar window use: level is
    // the server's day number, applying it pays the bonus of a new day (completeLevel) and marks
    // the calendar to be shown; failed means the day was already paid. While a date request runs
    // the state is neither loaded nor finished; a failed request finishes it without loading.
    private boolean dateReceived;
    private boolean newStats;

    public void setDate(long day) {
        setLevel((int) day);
    }

    public void applyDate() {
        setSuccess(false);
        setFailed(false);
        completeLevel();
        dateReceived = true;
        newStats = isSuccess();
    }

    public void setDateReceived(boolean received) {
        this.dateReceived = received;
    }

    public void setDateChecked(boolean checked) {
        setFinished(checked);
    }

    public void setNetworkError(boolean error) {
        if (error) {
            setFinished(true);
        }
    }

    public boolean isLoaded() {
        return dateReceived;
    }

    public boolean isHacked() {
        return isFailed();
    }

    public boolean hasNewStats() {
        return newStats;
    }

    public void setNewStats(boolean newStats) {
        this.newStats = newStats;
    }

    public void setActive(boolean active) {
        this.newStats = active;
    }
}
