package unnamed;

/**
 * Tracks the story stage from 0 to 3 in shared static fields, and awards ScoreKeeper points as
 * lower scores unlock each stage.
 */
public class GameProgress {
    public static int stage;
    public static boolean finished;
    public static boolean progressChanged;

    public static int getStage() {
        return stage;
    }

    public static void setStage(int stage) {
        GameProgress.stage = stage;
        if (stage == 3) {
            finished = true;
        }
    }

    /**
     * The checks run in order and can cascade in one call. A score of 2000 at stage 0 sets stage 1
     * (+10) and then stage 2 (+30), but fails the 1500 limit, adding 40 in all. A score of 0 or
     * less changes nothing.
     */
    public static void advanceStage(int score) {
        if (score > 0 && score <= 3000 && stage == 0) {
            stage = 1;
            ScoreKeeper.addScore(10);
            progressChanged = true;
        }
        if (score > 0 && score <= 2250 && stage <= 1) {
            stage = 2;
            ScoreKeeper.addScore(30);
            progressChanged = true;
        }
        if (score > 0 && score <= 1500 && stage <= 2) {
            stage = 3;
            ScoreKeeper.addScore(60);
            finished = true;
            progressChanged = true;
        }
    }
}
