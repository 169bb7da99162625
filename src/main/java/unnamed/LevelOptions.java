/*
 * Holds no state. Entry passes its text and target to Objective, so it can go into a LevelConfig,
 * and Choice.Option is an empty marker type. The private constructors leave only the nested types
 * to use.
 */
package unnamed;

/**
 * A hack level as the hack scene of story 102 sets it up: its objectives (Entry: a text and the
 * points that complete it) and the end it reports back (Choice.Option, which the level's
 * LevelPresenter.GameEnd.Result is).
 */
public final class LevelOptions {
    private LevelOptions() {
    }

    public static final class Entry extends LevelPresenter.Objective {
        public Entry(String text, float target) {
            super(text, target);
        }
    }

    public static final class Choice {
        private Choice() {
        }

        public interface Option {
        }
    }
}
