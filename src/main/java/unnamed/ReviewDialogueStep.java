/*
 * A one-step dialogue from the story-two localization. Each tick checks the level first and then
 * whether one unit can be spent, and prints the matching message when either check fails. progress
 * changes only when both checks pass.
 */
package unnamed;

public class ReviewDialogueStep extends BaseScreen {
   private ProgressDataSource lessonData;

   /**
    * Single-page dialogue step that requires level 12 and one spendable unit.
    *
    * @param game the active simulation context
    */
   public ReviewDialogueStep(GameApp game) {
      super(game);
      this.lessonData = game.getLocalization().getStoryTwo().forStep("review_dialogue_step");
      this.subtitle = "";
      this.detail = this.lessonData.getDetail();
      this.title = this.lessonData.getTitle();
      this.bounds.setText(this.lessonData.getLabel());
      this.maxProgress = 1;
   }

   @Override
   public void onTick() {
      Notifier2.addLine("");
      if (Settings.getLevel() < 12) {
         Notifier2.addLine(this.lessonData.getRequirementLine(Courses.getLabel(12)));
      } else if (!Threads.canSpend(1L)) {
         Notifier2.addLine(this.lessonData.getNotReadyLine());
      } else {
         Settings.setActionTaken(true);
         ++this.progress;
         Threads.spend(1L);
         Navigator.update();
      }
   }
}
