/*
 * Runs a 19-step lesson whose title, button, thanks and step texts come from the localization's
 * third story for the "lesson_text_step" key. On each action, either a random filler line is shown
 * or the lesson marks settings changed, shows the next step's text and advances. Reaching
 * stepCount shows the thanks text in blue and completes navigation.
 */
package unnamed;

public class LessonTextStep extends BaseScreen {
    private GameSession2 lessonText;

    public LessonTextStep(GameApp app) {
        super(app);
        this.lessonText = app.getLocalization().getStoryThree().forStep("lesson_text_step");
        this.thanksText = this.lessonText.getResultText();
        this.courseTitle = this.lessonText.getTitle();
        actionButton.setText(this.lessonText.getButtonText());
        stepCount = 19;
    }

    @Override
    public void onAction() {
        Notifier2.show("");
        // Below the threshold only a random filler line is shown and the step does not advance.
        if (Randomizer.roll() < 9) {
            Notifier2.show(lessonText.getRandomLine(Randomizer.nextInt(9)));
        } else {
            Settings.setChanged(true);
            // This passes the number of the step being reached, counting from 1, together with the
            // total step count.
            Notifier2.show(lessonText.getStepText(this.currentStep + 1, this.stepCount));
            currentStep++;
            // For example, the 19th successful advance makes currentStep equal to 19, and the
            // lesson completes.
            if (currentStep == stepCount) {
                Notifier2.showColored(thanksText, "blue");
                Navigator.getInstance().complete();
            }
        }
    }
}
