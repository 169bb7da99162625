/*
 * Groups the objective type and the result marker types of story 102's task levels under one
 * holder that is never instantiated.
 */
package unnamed;

/**
 * A hack level as a task of story 102's first step: its objectives (Stat: a text and the points
 * that complete it) and the end it reports back (Result.Outcome, which the level's
 * LevelPresenter.GameEnd.Result is; a won level is Result.Outcome.Passed).
 */
public final class TaskDialog {
    /**
     * Private so that the class serves only as a namespace for its nested types.
     */
    private TaskDialog() {
    }

    public static final class Stat extends LevelPresenter.Objective {
        /**
         * Passes the text and the target points unchanged to LevelPresenter.Objective.
         */
        public Stat(String text, float target) {
            super(text, target);
        }
    }

    public interface Result {
        interface Outcome {
            interface Passed extends Outcome {
            }
        }
    }
}
