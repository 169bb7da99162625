package unnamed;

public final class GameStats {
    private final gb1 bestRecord;
    private final gb1 numberOfGameAttempts;
    private final gb1 numberOfSuccessGames;
    static final sn0<Object>[] delegatedProperties;

    static {
        // Order in delegatedProperties fixes the indexes: 0 best record, 1 successful games, 2
        // attempts. The getters and setters depend on it.
        gm0 bestRecordRef = new gm0(GameStats.class, "bestRecord", "getBestRecord()I", 0);
        om0.d(bestRecordRef);
        gm0 successGamesRef = new gm0(GameStats.class, "numberOfSuccessGames", "getNumberOfSuccessGames()I", 0);
        om0.d(successGamesRef);
        gm0 gameAttemptsRef = new gm0(GameStats.class, "numberOfGameAttempts", "getNumberOfGameAttempts()I", 0);
        om0.d(gameAttemptsRef);
        delegatedProperties = new sn0[]{bestRecordRef, successGamesRef, gameAttemptsRef};
    }

    /**
     * Arguments arrive as best record, successful games, attempts. That differs from the field
     * order, so swapping them fails silently.
     */
    public GameStats(int i, int i2, int i3) {
        this.bestRecord = PropertyDelegate.a(i);
        this.numberOfSuccessGames = PropertyDelegate.a(i2);
        this.numberOfGameAttempts = PropertyDelegate.a(i3);
    }

    public final int getBestRecord() {
        return ((Number) this.bestRecord.a(this, delegatedProperties[0])).intValue();
    }

    public final int getNumberOfGameAttempts() {
        // Index 2 is the attempts entry, not the position of this getter in the class.
        return ((Number) this.numberOfGameAttempts.a(this, delegatedProperties[2])).intValue();
    }

    public final int getNumberOfSuccessGames() {
        // Index 1 is the successful-games entry.
        return ((Number) this.numberOfSuccessGames.a(this, delegatedProperties[1])).intValue();
    }

    public final void setBestRecord(int i) {
        this.bestRecord.b(this, delegatedProperties[0], i);
    }

    public final void setNumberOfGameAttempts(int i) {
        this.numberOfGameAttempts.b(this, delegatedProperties[2], i);
    }

    public final void setNumberOfSuccessGames(int i) {
        this.numberOfSuccessGames.b(this, delegatedProperties[1], i);
    }
}
