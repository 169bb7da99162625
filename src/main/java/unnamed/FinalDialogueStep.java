/*
 * A one-step dialogue screen whose text comes from the story-102 localization for the
 * final_dialogue_step key. Each tick writes a blank notifier line, raises progress and asks
 * Navigator to refresh.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single-page dialogue step.
 */
public final class FinalDialogueStep extends BaseScreen {
   private final Story102Lang dialogue;

   /**
    * Creates a single-page dialogue step.
    *
    * @param game the active simulation context
    */
   public FinalDialogueStep(GameApp game) {
      super(game);
      Intrinsics.checkNotNullParameter(game, "game");
      this.dialogue = game.getLocalization().getStory102().forStep("final_dialogue_step");
      this.title = "";
      this.bounds.setText("[...]");
      this.maxProgress = 1;
      this.subtitle = "";
      this.detail = this.dialogue.getDetail();
   }

   @Override
   public void onTick() {
      Notifier2.addLine("");
      ++progress;
      Navigator.update();
   }
}
