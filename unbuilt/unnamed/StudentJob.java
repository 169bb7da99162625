package unnamed;

import java.util.ArrayList;

public abstract class StudentJob extends RandomChatter {
   private final Game game;
   private final String tag;

   /**
    * Reads <tag>_count, then phrases <tag>_0_s through <tag>_(count-1)_s. A count that is not an
    * integer throws NumberFormatException.
    */
   public StudentJob(Game game, String tag) {
      super(game);
      this.game = game;
      this.tag = tag;
      this.label = lang.getStudentJob().get(tag + "_name");
      String countText = lang.getStudentJob().get(tag + "_count");
      int count = Integer.parseInt(countText);

      ArrayList<String> loaded = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
         loaded.add(lang.getStudentJob().get(this.tag + "_" + i + "_s"));
      }

      this.phrases = loaded;
   }

   protected final Game getGame() {
      return this.game;
   }
}
