/*
 * Each tick appends a blank line and then one outcome to the console. With rank below 5 it prints
 * only a rank message, and with fewer than 50 in Threads it prints a no-money message. Otherwise
 * it takes 50 and sets the GameState2 flag. With 70-in-100 odds it then prints the phrase for the
 * current progress and increments progress, else it prints a no-tip text. Last it calls
 * Navigator.advance and prints the end text.
 */
package unnamed;

public class IntroTipSequence extends BaseScreen {
   private StoryOneLang texts;

   public IntroTipSequence(GameApp game) {
      super(game);
      this.texts = game.getLocalization().getStoryOne().forStep("intro_tip_sequence");
      this.detail = this.texts.getDetail();
      this.title = this.texts.getTitle();
      this.bounds.setText(this.texts.getIntro());
      this.maxProgress = 5;
   }

   @Override
   public void onTick() {
      ConsoleSettings.addLine("");
      if (OldRank.getRank() < 5) {
         ConsoleSettings.addLine(this.texts.getRankText(OldRank.randomRank(5)));
      } else if (Threads.getCount() < 50L) {
         ConsoleSettings.addLine(this.texts.getNoMoney());
      } else {
         Threads.take(50L);
         GameState2.setFlag(true);
         if (this.random.nextInt(100) < 70) {
            if (this.progress == 0) {
               ConsoleSettings.addLine(this.texts.getPhrase0());
            } else if (this.progress == 1) {
               ConsoleSettings.addLine(this.texts.getPhrase1());
            } else if (this.progress == 2) {
               ConsoleSettings.addLine(this.texts.getPhrase2());
            } else if (this.progress == 3) {
               ConsoleSettings.addLine(this.texts.getPhrase3());
            } else if (this.progress == 4) {
               ConsoleSettings.addLine(this.texts.getPhrase4());
            }

            this.progress++;
         } else {
            ConsoleSettings.addLine(this.texts.getNoTipText());
         }

         Navigator.advance();
         ConsoleSettings.addLine(this.texts.getEndText());
      }
   }
}
