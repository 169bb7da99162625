/*
 * Wraps a GameController and reads the storyline's position through it. The step index, the step
 * count and the current step screen all come from controller calls, while the id, the intro and
 * the complete flag live here.
 */
package unnamed;

/**
 * A storyline being played: its controller holds the steps and the current step index. A mission
 * without a controller stands for a target that has no storyline steps.
 */
public class Mission {
    private final int id;
    private final GameController controller;
    private final String intro;
    private boolean complete;

    public Mission(int id, GameController controller, String intro) {
        this.id = id;
        this.controller = controller;
        this.intro = intro;
    }

    public int getId() {
        return id;
    }

    public GameController getController() {
        return controller;
    }

    /**
     * The step index is whatever the controller's getLives returns; setStep writes it through
     * setLevel.
     */
    public int getStep() {
        return controller.getLives();
    }

    public void setStep(int step) {
        controller.setLevel(step);
    }

    public int getStepCount() {
        return controller.getScore();
    }

    /**
     * The current step; it holds the step's progress (getValue/setValue).
     */
    public BaseScreen getProgress() {
        return controller.getButton();
    }

    /**
     * Game events (e.g. "botnet" with the botnets made) go to the current step.
     */
    public BaseScreen getStats() {
        return getProgress();
    }

    /**
     * The text shown when the storyline starts: the first step's introduction, or the storyline's
     * description when the step has none.
     */
    public String getIntro() {
        // The subtitle wins only at step 0 and only when it is non-empty. A mission with a null
        // controller always gets intro.
        if (controller != null && controller.getLives() == 0 && !getProgress().getSubtitle().isEmpty()) {
            return getProgress().getSubtitle();
        }
        return intro;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * This flag is set here and never cleared; once it is set, Navigator ignores further refresh
     * and jump calls.
     */
    public void markComplete() {
        complete = true;
    }
}
