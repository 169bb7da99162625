package unnamed;

/**
 * Lesson task that needs course 8 to be completed.
 *
 * WHEN: Course 8 has not been completed
 * THEN: Tell the player which course is required.
 *
 * WHEN: Course 8 has been completed
 * THEN: Show the text of the current step and advance the progress.
 */
public class CourseLessonTask extends BaseScreen {

// <editor-fold defaultstate="collapsed" desc="variables">
    private ProgressDataSource strings;
// </editor-fold>

    public CourseLessonTask(GameApp game) {
        super(game);
        strings = game.getLocalization().getStoryTwo().forStep("course_lesson_task");
        subtitle = strings.getSubtitle();
        detail = strings.getDetail();
        title = strings.getTitle();
        bounds.setText(strings.getActionLabel());
        maxProgress = 3;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");

        // With fewer than 8 completed courses, only the requirement line is shown; the action flag
        // and progress stay unchanged.
        if (Settings.getCompletedCourses() < 8) {
            Notifier2.addLine( strings.getRequirementText( Courses.getLabel(8) ) );
            return;
        }

        Settings.setActionDone(true);

        // Step 0 shows text, step 1 shows text and adds 1200, and every later tick only adds 100.
        switch (progress) {
            case 0 : Notifier2.addLine( strings.getFirstStepText() ); break;
            case 1 : Notifier2.addLine( strings.getSecondStepText() );
                     Wallet.add(1200L);
                     break;
            default: Wallet.add(100L);
        }

        progress++; Navigator.refresh();
    }
}
