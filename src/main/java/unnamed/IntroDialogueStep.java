/*
 * A ten-step dialogue from the story-one localization. Each tick writes a blank line, marks that
 * an action was taken, adds one line chosen by progress, then raises progress and refreshes
 * Navigator.
 */
package unnamed;

public class IntroDialogueStep extends BaseScreen {
   private StoryOneLang dialogue;

   public IntroDialogueStep(GameApp game) {
      super(game);
      this.dialogue = game.getLocalization().getStoryOne().forStep("intro_dialogue_step");
      this.detail = this.dialogue.getDetail();
      this.title = this.dialogue.getTitle();
      this.bounds.setText(this.dialogue.getLabel());
      this.maxProgress = 10;
   }

   @Override
   public void onTick() {
      Notifier2.addLine("");
      Settings.setActionTaken(true);
      // Progress 0, 4 and 9 get fixed lines, and step 9 also adds 50 to RatingChecker. Any other
      // value gets a counter line; e.g. progress 2 asks for getProgressLine(3, 10).
      if (this.progress == 0) {
         Notifier2.addLine(this.dialogue.getFirstLine());
      } else if (this.progress == 4) {
         Notifier2.addLine(this.dialogue.getMiddleLine());
      } else if (this.progress == 9) {
         Notifier2.addLine(this.dialogue.getLastLine());
         RatingChecker.add(50L);
      } else {
         Notifier2.addLine(this.dialogue.getProgressLine(this.progress + 1, this.maxProgress));
      }

      ++this.progress;
      Navigator.update();
   }
}
