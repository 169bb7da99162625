/*
 * All state is static and shared: the open target list, the chosen target number and the active
 * Mission. setTargetMission builds a Mission from createController, and refresh, goTo and complete
 * move it through jump, which saves through GameSettings after every move. refresh compares the
 * step's value with its goal. The instance methods only forward touches and completion to that
 * static state. init must run before any description lookup, because getDescription reads the
 * stored GameApp.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The mission engine. It keeps the open targets (storylines bought or unlocked), the storyline
 * being played (activeMission) and moves it from step to step. Storyline numbers follow
 * Localization: 0 is a game without a storyline, 1-6, 100, 101 and 102 are storylines.
 * GameSettings saves and loads this state in save/target.file.
 */
public final class Navigator {
    /**
     * A target's position in this list is its index into getStoryDescriptions: target 100 sits at
     * index 7, so it gets the eighth description.
     */
    private static final List<Integer> STORY_NUMBERS = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 100, 101, 102);

    public static Navigator instance = new Navigator();
    public static int currentTarget;
    public static Mission activeMission;

    private static GameApp game;
    /**
     * The list starts with 0, so a game without a storyline is open at startup and after reset.
     */
    private static final List<Integer> openTargets = new ArrayList<>(Arrays.asList(0));

    public static void init(GameApp game) {
        Navigator.game = game;
        // After a language change the steps are built again with the new texts, keeping their
        // place.
        if (activeMission != null) {
            // old is non-null only for a target whose controller exists, so the rebuilt
            // activeMission is non-null too. setStep restores the place without calling onEnter or
            // printing the subtitle.
            Mission old = activeMission;
            setTargetMission(old.getId());
            activeMission.setStep(old.getStep());
            // The value is copied after setStep, so it lands on the restored step rather than on
            // step 0.
            activeMission.getProgress().setValue(old.getProgress().getValue());
            if (old.isComplete()) {
                activeMission.markComplete();
            }
        }
    }

    public static Navigator getInstance() {
        return instance;
    }

    public static Navigator getCurrent() {
        return instance;
    }

    public static Navigator current() {
        return instance;
    }

    /**
     * The storyline being played, or null without one.
     */
    public static Mission getPrevious() {
        return activeMission;
    }

    public static Mission getCurrentTarget() {
        return activeMission;
    }

    /**
     * The chosen target; a target without storyline steps still has its description as intro.
     */
    public static Mission getTarget() {
        if (activeMission != null) {
            return activeMission;
        }
        // A new Mission with a null controller is built on each call; its intro is the
        // description, or empty for a number outside STORY_NUMBERS.
        return new Mission(currentTarget, null, getDescription(currentTarget));
    }

    private static String getDescription(int target) {
        int index = STORY_NUMBERS.indexOf(target);
        // indexOf gives -1 for an unknown number, which yields an empty string instead of indexing
        // the list.
        return index < 0 ? "" : game.getLocalization().getStoryDescriptions().get(index);
    }

    private static GameController createController(int target) {
        switch (target) {
            case 1:
                return new ActionMenu(game);
            case 2:
                return new Story2Controller(game);
            case 3:
                return new StageController(game);
            case 100:
                return new StageSequence(game);
            case 101:
                return new Story101Controller(game);
            case 102:
                return new ScreenSequence(game);
            // Targets 0, 4, 5 and 6, and any other number, have no steps, so setTargetMission
            // leaves activeMission null.
            default:
                return null;
        }
    }

    /**
     * Starts a new game on the target: its storyline begins at the first step.
     */
    public static void initTarget(int target) {
        setTargetMission(target);
    }

    public static void setTargetMission(int target) {
        currentTarget = target;
        GameController controller = createController(target);
        if (controller == null) {
            activeMission = null;
            return;
        }
        activeMission = new Mission(target, controller, getDescription(target));
        // A controller that reports isPaused is kept as created, without start.
        if (!controller.isPaused()) {
            controller.start();
        }
    }

    /**
     * The target was bought: it opens on the story select screen.
     */
    public static void selectTarget(int target) {
        unlock(target);
    }

    public static void unlock(int target) {
        // Duplicates are skipped, so buying an open target twice leaves one entry.
        if (!openTargets.contains(target)) {
            openTargets.add(target);
        }
    }

    public static void unlockStory(int target) {
        unlock(target);
    }

    public static List<Integer> unlockedStories() {
        // Returns the live list itself, so changes made by callers change the open targets.
        return openTargets;
    }

    public static List<Integer> getOpenTargets() {
        return openTargets;
    }

    public static List<Integer> getMissions() {
        return openTargets;
    }

    public static void setOpenTargets(String[] targets) {
        // Because the list is cleared first, 0 stays open only if the saved list holds it.
        openTargets.clear();
        for (String target : targets) {
            // Empty entries are skipped. Any other non-number makes parseInt throw
            // NumberFormatException, leaving only the entries parsed so far.
            if (!target.isEmpty()) {
                unlock(Integer.parseInt(target));
            }
        }
    }

    public static void reset() {
        openTargets.clear();
        openTargets.add(0);
        activeMission = null;
        currentTarget = 0;
    }

    /**
     * Moves on when the current step has reached its goal: the step's closing text goes to the
     * console and the next step begins. Steps call this after each change of their progress.
     */
    public static void refresh() {
        if (activeMission == null || activeMission.isComplete()) {
            return;
        }
        BaseScreen step = activeMission.getProgress();
        // With a value of 3 and a goal of 3, the mission goes to step + 1; with a value of 2,
        // nothing happens.
        if (step.getValue() >= step.getGoal()) {
            goTo(activeMission.getStep() + 1);
        }
    }

    public static void update() {
        refresh();
    }

    public static void advance() {
        refresh();
    }

    public static void next() {
        refresh();
    }

    public static void goNext() {
        refresh();
    }

    public static void showNext() {
        refresh();
    }

    public static void finish() {
        refresh();
    }

    public static void close() {
        refresh();
    }

    /**
     * Jumps to step n of the storyline; past the last step the storyline is complete.
     */
    public static void goTo(int n) {
        jump(n, true);
    }

    /**
     * A finished step being left shows its closing text unless it has shown it itself.
     */
    private static void jump(int n, boolean closing) {
        if (activeMission == null || activeMission.isComplete()) {
            return;
        }
        BaseScreen step = activeMission.getProgress();
        // The closing text needs a reached goal and a non-empty detail, so a step left early
        // through goTo prints nothing.
        if (closing && step.getValue() >= step.getGoal() && !step.getDetail().isEmpty()) {
            Notifier2.addWrappedLine(step.getDetail(), "blue");
        }
        // With 4 steps, n = 4 completes the storyline and stops the controller, while n = 3 enters
        // the last step.
        if (n >= activeMission.getStepCount()) {
            activeMission.markComplete();
            activeMission.getController().stop();
        } else {
            activeMission.setStep(n);
            // The step is read again after setStep, so onEnter and the subtitle belong to the new
            // step.
            step = activeMission.getProgress();
            step.onEnter();
            if (!step.getSubtitle().isEmpty()) {
                Notifier2.addLine("");
                Notifier2.addWrappedLine(step.getSubtitle(), "black");
            }
        }
        // This runs after both branches, so completion and every step change are saved.
        GameSettings.saveTarget();
    }

    public static void open(int n) {
        goTo(n);
    }

    /**
     * The storyline is over: its last step stays on screen but takes no more input.
     */
    public boolean isBlocking() {
        return activeMission != null && activeMission.isComplete();
    }

    public boolean isShowing() {
        return isBlocking();
    }

    public boolean isBusy() {
        return isBlocking();
    }

    /**
     * Ends the current step at once; the step has already shown its closing text.
     */
    public void complete() {
        if (activeMission != null) {
            // This moves on whatever the step's progress; jump returns early if the storyline is
            // already complete.
            jump(activeMission.getStep() + 1, false);
        }
    }

    public void dismiss() {
        complete();
    }

    /**
     * Touches on the mission screen go to the current step.
     */
    public Navigator getInput() {
        return this;
    }

    /**
     * Touches are ignored when no storyline is active, as for targets without steps.
     */
    public void onTouchDown(int x, int y) {
        if (activeMission != null) {
            activeMission.getProgress().onTouchDown(x, y);
        }
    }

    public void onTouchUp(int x, int y) {
        if (activeMission != null) {
            activeMission.getProgress().onTouchUp(x, y);
        }
    }

    public static void render() {
        if (activeMission != null) {
            // Only the current step is drawn, so a completed storyline keeps drawing its last
            // step.
            activeMission.getProgress().draw();
        }
    }
}
