/*
 * Loads a job's label and phrases from the student-job strings by tag. The constructor parses
 * "<tag>_count" as an integer and fetches keys "<tag>_0_s" up to count minus one; tag "cook" with
 * count "3" reads cook_0_s, cook_1_s and cook_2_s. A non-numeric count makes parseInt throw.
 * print, messageIndex and nextIndex only forward to the inherited printPlain and nextPhraseIndex.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class StudentJob extends RandomChatter {
   private final GameApp game;
   private final String tag;
   protected final Localization lang;
   protected final Localization localization;
   /** The phrases under the names the jobs use; one list. */
   protected List<String> messages;
   protected List<String> texts;

   public StudentJob(GameApp game, String tag) {
      super(game);
      this.game = game;
      this.tag = tag;
      this.lang = game.getLocalization();
      this.localization = this.lang;
      this.label = lang.getStudentJob().get(tag + "_name");
      String countText = lang.getStudentJob().get(tag + "_count");
      int count = Integer.parseInt(countText);

      ArrayList<String> loaded = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
         loaded.add(lang.getStudentJob().get(this.tag + "_" + i + "_s"));
      }

      this.phrases = loaded;
      this.messages = loaded;
      this.texts = loaded;
   }

   protected final GameApp getGame() {
      return this.game;
   }

   protected void print(String text) {
      printPlain(text);
   }

   protected int messageIndex() {
      return nextPhraseIndex();
   }

   protected int nextIndex() {
      return nextPhraseIndex();
   }
}
