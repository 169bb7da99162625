package unnamed;

/**
 * Keeps a single static score next to an encoded copy, and checks the two against each other on
 * reads and on relative changes. When they disagree, the score is reset to zero and a localized
 * hack_error line is written to HudLog. setScore overwrites both values without checking.
 */
public class ScoreKeeper {
    private static int score;
    private static int scoreChecksum;
    private static Localization game;

    public static void addScore(int point) {
        // Verifying first means an adjustment is applied to zero, not to a mismatched value.
        verifyScore();
        score += point;
        scoreChecksum = (int) ScoreCodec.encodeInt(score);
    }

    private static void verifyScore() {
        if (!ScoreCodec.matchesEncoded(score, scoreChecksum)) {
            score = 0;
            scoreChecksum = (int) ScoreCodec.encodeInt(0);
            HudLog.append(game.getBasicBundle().get("hack_error"));
        }
    }

    public static int getScore() {
        verifyScore();
        return score;
    }

    /**
     * This must run before any mismatch is found, because the reset reads its message bundle from
     * this object.
     */
    public static void setGame(Localization game) {
        ScoreKeeper.game = game;
    }

    public static void subtractScore(int point) {
        verifyScore();
        score -= point;
        scoreChecksum = (int) ScoreCodec.encodeInt(score);
    }

    public static void setScore(int point) {
        score = point;
        scoreChecksum = (int) ScoreCodec.encodeInt(score);
    }

    public static int getBalance() {
        return getScore();
    }

    public static void spend(int point) {
        subtractScore(point);
    }
}
