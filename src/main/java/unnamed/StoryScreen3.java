package unnamed;
import com.badlogic.gdx.Gdx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Story screen with eight steps, whose label and log lines come from the story_screen3 strings.
 * setProgress maps a step number to its task label. Each onTick logs the current step's line,
 * shows the next label and moves one step on. Once seven steps are done, onTick instead opens a
 * task level through TaskDialogFactory, and StoryLineResultHandler advances the last step if that
 * level is passed. Static accessors let those helper classes read and change the protected screen
 * state.
 */
public final class StoryScreen3 extends BaseScreen {
    private final Story102Lang strings;

    public StoryScreen3(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        strings = game.getLocalization().getStory102().forStep("story_screen3");
        super.title = strings.getTitle();
        this.bounds.setText(strings.getTaskLabel0());
        // Ticks advance progress only up to 7, so the eighth step is reached only through a passed
        // task level.
        this.maxProgress = 8;
        this.detail = strings.getDetail();
    }

    @Override
    public void setProgress(int value) {
        String str;
        Button resultName = this.bounds;
        // Shifting by one lets value 0 select label 0 through case -1. Value 3 lands on case 2 and
        // shows task label 3, while values above 7 or below 0 show "[...]".
        switch (-1 + value) {
            case -1:
                str = strings.getTaskLabel0();
                break;
            case 0:
                str = strings.getTaskLabel1();
                break;
            case 1:
                str = strings.getTaskLabel2();
                break;
            case 2:
                str = strings.getTaskLabel3();
                break;
            case 3:
                str = strings.getTaskLabel4();
                break;
            case 4:
                str = strings.getTaskLabel5();
                break;
            case 5:
                str = strings.getTaskLabel6();
                break;
            case 6:
                str = strings.getTaskLabel7();
                break;
            default:
                str = "[...]";
                break;
        }
        resultName.setText(str);
        super.setProgress(value);
    }

    @Override
    public void onTick() {
        String str1;
        switch (this.progress) {
            case 0:
                str1 = strings.getStep0Line();
                break;
            case 1:
                str1 = strings.getStep1Line();
                break;
            case 2:
                str1 = strings.getStep2Line();
                break;
            case 3:
                str1 = strings.getStep3Line();
                break;
            case 4:
                str1 = strings.getStep4Line();
                break;
            case 5:
                str1 = strings.getStep5Line();
                break;
            case 6:
                str1 = strings.getStep6Line();
                break;
            default:
                str1 = "";
        }
        String str2;
        switch (this.progress) {
            case 0:
                str2 = strings.getTaskLabel1();
                break;
            case 1:
                str2 = strings.getTaskLabel2();
                break;
            case 2:
                str2 = strings.getTaskLabel3();
                break;
            case 3:
                str2 = strings.getTaskLabel4();
                break;
            case 4:
                str2 = strings.getTaskLabel5();
                break;
            case 5:
                str2 = strings.getTaskLabel6();
                break;
            case 6:
                str2 = strings.getTaskLabel7();
                break;
            default:
                str2 = "[...]";
        }

        // Below 7 the step is advanced here; at 7 and above, progress is left alone and the task
        // level decides.
        if(this.progress < 7){
            Notifier2.addLine("");
            Notifier2.addLine(str1);
            this.bounds.setText(str2);
            this.progress += 1;
            Navigator.refresh();
        } else {
            // The current screen and input processor are captured before switching, so
            // ReturnToStoryAction can restore them when the player leaves the level.
            BaseScreen2 previousScreen = this.game.getCurrentScreen();
            com.badlogic.gdx.InputProcessor inputListener = Gdx.input.getInputProcessor();
            // At step 7 both switches fall to their defaults, so the handler is built with an
            // empty message and the "[...]" label.
            Function1<TaskDialog.Result.Outcome, Unit> onDialogResult = new StoryLineResultHandler(str1, this, str2);
            TaskDialogFactory taskFactory = new TaskDialogFactory(this, previousScreen, inputListener, onDialogResult);
            this.game.setScreen(((GameLayerScreen) taskFactory.getResultsSupplier().invoke()), null);
        }
    }

    /**
     * These accessors serve StoryLineResultHandler, ResultsPanelSupplier and TaskDialogFactory.
     * setStep writes progress directly rather than through setProgress, so it does not update the
     * label.
     */
    public static final Button getTextLabel(StoryScreen3 screen) {
        return screen.bounds;
    }

    public static final GameApp getGame(StoryScreen3 screen) {
        return screen.game;
    }

    public static final int getStep(StoryScreen3 screen) {
        return screen.progress;
    }

    public static final void setStep(StoryScreen3 screen, int value) {
        screen.progress = value;
    }
}
