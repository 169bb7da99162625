/*
 * Prints four console lines, one per tick: a blank line, then the line for the current progress.
 * Progress is then incremented and navigation advances. At progress 4 or above the printed line is
 * empty.
 */
package unnamed;

public final class ShortTipSequence extends BaseScreen {
   private final Story102Lang texts;

   public ShortTipSequence(GameApp game) {
      super(game);
      this.texts = game.getLocalization().getStory102().forStep("short_tip_sequence");
      this.title = this.texts.getTitle();
      this.bounds.setText(this.texts.getText());
      this.subtitle = this.texts.getSubtitle();
      this.maxProgress = 4;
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
      }

      ConsoleSettings.addLine(line);
      this.progress++;
      Navigator.advance();
   }
}
