/*
 * Gates a lesson screen on having completed at least ten courses: the constructor fills in the
 * fixed Russian texts and the action label, and each onTick call prints a blank separator line,
 * then either a requirement notice or the text for the current step. Only when the gate passes is
 * the action marked done, progress advanced and the navigator refreshed.
 */
package unnamed;

/**
 * Lesson task "9.1. Поиск работников" that needs course 10 to be completed.
 *
 * WHEN: Course 10 has not been completed
 * THEN: Tell the player which course is required.
 *
 * WHEN: Course 10 has been completed
 * THEN: Show the text of the current step and advance the progress.
 */
public class JobSearchLessonTask extends BaseScreen {

    public JobSearchLessonTask(GameApp game) {
        super(game);
        subtitle = "Кажется, как основателю компании вам ещё не раз придется отвлечься от программирования и вернуться к организационным делам. Что поделать, к такому следовало быть готовым. Вы решили разместить объявления на известных сайтах по поиску работы и уже приготовились с головой окунуться в собеседования, но.. Странно, никто не откликается. В чем же дело?";
        detail = "Если вам удасться договориться о занятости и зарплате, то у вас уже достаточно сотрудников. К тому же, финансово потянуть больший коллектив может и вовсе не удасться. Придется надеяться, что кандидаты не соскочат.";
        title = "9.1. Поиск работников";
        bounds.setText( "Искать работников" );
        // Five steps: progress values 0 to 3 each print their own story line, and 4 falls through
        // to the counter branch.
        maxProgress = 5;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");

        // Returning here leaves progress unchanged and the action not marked done, so the same
        // step repeats once the course is completed.
        if ( Settings.getCompletedCourses() < 10 ) {
            Notifier2.addLine("Вам необходимо пройти курс '" + Courses.getLabel(10) + "', для того чтобы совершить это действие.");
            return;
        }

        Settings.setActionDone(true);

        switch (progress) {
            case 0 : Notifier2.addLine("Вот и первый откликнувшийся. Он с ходу заявил, что будет работать за ЗП не ниже 200 000 рублей. Вам пришлось с ним распрощаться."); break;
            case 1 : Notifier2.addLine("Ещё один соискатель. Он педантично расспрашивал вас про идеи, но что-то вызвало подозрение.. Вы решили не слишком распространяться."); break;
            case 2 : Notifier2.addLine("К вам в 'личку' постучался один парнишка. Он сразу сказал, что давно заинтересовался вашим проектом и хотел бы поучаствовать в разработке."); break;
            case 3 : Notifier2.addLine("Вдохновившись успехом прошлого дня, вы решили поискать заинтересованных лиц среди студентов вашего ВУЗа. Ещё два человека изъявили желание поучаствовать в проекте!"); break;
            // The counter is one-based, so at progress 4 it prints "[5/5]".
            default: Notifier2.addLine("Искать работников [" + (progress + 1) + "/" + maxProgress + "]");
        }

        // The increment comes after the message, so the text printed always belongs to the step
        // just taken.
        progress++; Navigator.refresh();
    }
}
