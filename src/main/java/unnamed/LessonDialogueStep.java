/*
 * A two-step lesson dialogue from the story-101 localization that advances only once Settings
 * reports level 10 or more. Below that level, each tick prints a requirement line naming
 * Courses.getLabel(10) and leaves progress unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LessonDialogueStep extends BaseScreen {
   private final Story101Lang textSource;

   public LessonDialogueStep(GameApp game) {
      super(game);
      Intrinsics.checkNotNullParameter(game, "game");
      this.textSource = game.getLocalization().getStory101().forStep("lesson_dialogue_step");
      this.title = this.textSource.getTitle();
      this.bounds.setText(this.textSource.getLabel());
      this.subtitle = this.textSource.getSubtitle();
      this.maxProgress = 2;
   }

   @Override
   public void onTick() {
      String line = "";
      Notifier2.addLine("");
      if (Settings.getLevel() < 10) {
         StoryCommonLang common = this.game.getLocalization().getStoryCommon();
         String courseName = Courses.getLabel(10);
         Intrinsics.checkNotNullExpressionValue(courseName, "getName(10)");
         Notifier2.addLine(common.getRequirementLine(courseName));
      } else {
         // Progress 0 shows the first line and 1 shows the second. Any other value leaves line
         // empty, so a blank line is written and progress still rises.
         int step = this.progress;
         if (step != 0) {
            if (step == 1) {
               line = this.textSource.getSecondLine();
            }
         } else {
            line = this.textSource.getFirstLine();
         }

         Notifier2.addLine(line);
         ++this.progress;
         Navigator.update();
      }

   }
}
