package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback run when the task level of StoryScreen3 ends. Only a Passed outcome has an effect: it
 * prints a blank line and the stored message, sets the screen's label to the stored button text,
 * advances the screen's step by one and refreshes the Navigator. Other outcomes are ignored.
 */
final class StoryLineResultHandler extends Lambda implements Function1 {
    final String message;
    final StoryScreen3 storyScreen;
    final String buttonLabel;

    StoryLineResultHandler(String message, StoryScreen3 storyScreen, String buttonLabel) {
        super(1);
        this.message = message;
        this.storyScreen = storyScreen;
        this.buttonLabel = buttonLabel;
    }

    public final void onDialogResult(TaskDialog.Result.Outcome it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof TaskDialog.Result.Outcome.Passed) {
            Notifier2.addLine("");
            Notifier2.addLine(message);
            StoryScreen3.getTextLabel(storyScreen).setText(buttonLabel);
            StoryScreen3 screen = storyScreen;
            int step = StoryScreen3.getStep(screen);
            StoryScreen3.setStep(screen, step + 1);
            Navigator.refresh();
        }
    }

    @Override
    public Object invoke(Object param) {
        // This is the Function1 entry point; the cast throws ClassCastException for anything that
        // is not an Outcome.
        onDialogResult((TaskDialog.Result.Outcome) param);
        return Unit.INSTANCE;
    }
}
