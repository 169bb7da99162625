package unnamed;

/**
 * Lesson task that needs level 3 to be reached.
 *
 * WHEN: Level 3 has not been reached
 * THEN: Tell the player what is required.
 *
 * WHEN: Level 3 has been reached
 * THEN: Advance the progress.
 */
public class ShortLessonTask extends BaseScreen {

// <editor-fold defaultstate="collapsed" desc="variables">
    private GameSession2 strings;
// </editor-fold>

    public ShortLessonTask(GameApp game) {
        super(game);
        strings = game.getLocalization().getStoryThree().forStep("short_lesson_task");
        detail = strings.getDetail();
        title = strings.getTitle();
        bounds.setText( strings.getActionLabel() );
        // One step: the first tick at level 3 or above completes it.
        maxProgress = 1;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");

        // Below level 3 only the requirement text is shown; otherwise the action flag is set and
        // progress advances, with no step text.
        if ( Randomizer.getLevel() < 3 ) {
            Notifier2.addLine( strings.getRequirementText( Randomizer.getLabel(3) ) );
            return;
        } else {
            Settings.setActionDone(true);
            progress++; Navigator.refresh();
            return;
        }


    }
}
