/*
 * Lesson screen whose texts come from the localized lesson_step entry; each tick checks the
 * player's level and, once it reaches 9, advances progress toward 3 and refreshes navigation.
 */
package unnamed;

public class LessonStep extends BaseScreen {
  
  private GameSession2 lesson;
  
  public LessonStep(GameApp parent) {
    super(parent);
    
    lesson = parent.getLocalization().getStoryThree().forStep("lesson_step");
    subtitle = lesson.getSubtitle();
    detail = lesson.getDetail();
    title = lesson.getTitle();
    
    notifier.setText(lesson.getActionLabel());
    
    maxProgress = 3;
    
  }
  
  @Override
  public void onTick() {
    
    Notifier2.addLine("");
    // Below level 9, progress stays put and only the requirement message naming level 9 is shown.
    if (Randomizer.getLevel() < 9) {
      Notifier2.addLine(lesson.getRequirementMessage(Randomizer.getLevelName(9)));
    } else {
      Settings.setActionTaken(true);  
      Notifier2.addLine(lesson.getProgressMessage(progress + 1, maxProgress));
      progress++;
      
      Navigator.update();
    }
  }
}
