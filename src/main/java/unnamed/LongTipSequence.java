/*
 * Steps through six console lines, one per tick, while the button shows the text for the step just
 * taken. onTick prints a blank line and the line for the current progress, then sets the button to
 * the matching button text. It then increments progress and advances navigation, and at progress 5
 * the button reads "[...]". setProgress rebuilds the same button text from a given progress, so
 * the button matches what onTick would have left.
 */
package unnamed;

public final class LongTipSequence extends BaseScreen {
   private final Story102Lang texts;

   public LongTipSequence(GameApp game) {
      super(game);
      this.texts = game.getLocalization().getStory102().forStep("long_tip_sequence");
      this.title = "";
      this.bounds.setText(this.texts.getIntro());
      this.maxProgress = 6;
      this.subtitle = this.texts.getSubtitle();
      this.detail = "";
   }

   @Override
   public void onTick() {
      String line = "";
      ConsoleSettings.addLine("");
      if (this.progress == 0) {
         line = this.texts.getLine0();
      } else if (this.progress == 1) {
         line = this.texts.getLine1();
      } else if (this.progress == 2) {
         line = this.texts.getLine2();
      } else if (this.progress == 3) {
         line = this.texts.getLine3();
      } else if (this.progress == 4) {
         line = this.texts.getLine4();
      } else if (this.progress == 5) {
         line = this.texts.getLine5();
      }

      String buttonText;
      if (this.progress == 0) {
         buttonText = this.texts.getTextLine0();
      } else if (this.progress == 1) {
         buttonText = this.texts.getTextLine1();
      } else if (this.progress == 2) {
         buttonText = this.texts.getTextLine2();
      } else if (this.progress == 3) {
         buttonText = this.texts.getTextLine3();
      } else if (this.progress == 4) {
         buttonText = this.texts.getTextLine4();
      } else {
         buttonText = "[...]";
      }

      ConsoleSettings.addLine(line);
      this.bounds.setText(buttonText);
      this.progress++;
      Navigator.advance();
   }

   /**
    * Maps progress p to the button text that onTick sets when moving from p - 1 to p. Progress 0
    * gives the intro, 1 gives getTextLine0, and so on up to 5, which gives getTextLine4; any other
    * value gives "[...]". Restoring progress 3 shows getTextLine2.
    */
   @Override
   public void setProgress(int progress) {
      Button button = this.bounds;
      String text;
      if (progress - 1 != -1) {
         if (progress - 1 != 0) {
            if (progress - 1 != 1) {
               if (progress - 1 != 2) {
                  if (progress - 1 != 3) {
                     if (progress - 1 != 4) {
                        text = "[...]";
                     } else {
                        text = this.texts.getTextLine4();
                     }
                  } else {
                     text = this.texts.getTextLine3();
                  }
               } else {
                  text = this.texts.getTextLine2();
               }
            } else {
               text = this.texts.getTextLine1();
            }
         } else {
            text = this.texts.getTextLine0();
         }
      } else {
         text = this.texts.getIntro();
      }

      button.setText(text);
      super.setProgress(progress);
   }
}
