/*
 * Three-step website-building screen. nextStep refuses to act until the course level is at least
 * 3. Each allowed call marks an action as taken and shows a progress message for the current step.
 * It then advances step and refreshes the navigator.
 */
package unnamed;

public class WebLessonScreen extends BaseScreen {

    public WebLessonScreen(GameApp game) {
        super(game);

        description = "Для написания сайта нужно ещё много чего изучить." +
                " HTML, JS, CSS - стандартный набор для создания сайтов." +
                " Чтобы со всем этим разобраться, вы решили подыскать хороший курс по веб-программированию.";

        message = "Сайт готов и запущен! Благодаря знакомым и знакомым знакомых в первый день сайт посетило почти 200 человек." +
                " Для начала очень неплохо, к тому же реклама принесла аж 30 рублей." +
                " Достаточно, чтобы оплачивать сервер без собственных вложений.";

        title = "2.2. Введение в WEB";

        notifier.setText("Писать сайт");

        stepCount = 3;
    }

    @Override
    public void nextStep() {

        Notifier2.show("");

        // Requires the third course to be completed
        if(Settings.getCourseLevel() < 3){

            Notifier2.show("Вам необходимо пройти курс '" + Courses.getName(3) + "', для того чтобы совершить это действие.");

            return;

        }

        // Set only after the course check passes, so a blocked attempt is never recorded as an
        // action.
        Settings.setActionTaken(true);

        if ( step == 0 )
        {

            Notifier2.show("Макет сайта готов. Теперь надо прикрутить крутые эффекты.");

        }
        else if ( step == 1 )
        {

            Notifier2.show("Все выглядит отлично. Нужно лишь привязать вашу базу данных к макету при помощи JS.");

        }
        else
        {

            // Shows the step count one-based. At step 2 with stepCount 3, it shows [3/3].
            Notifier2.show("Писать сайт [" + (step + 1) + "/" + stepCount + "]");

        }

        // Runs after the message is chosen, so the messages match the step the player just
        // completed.
        super.step++;

        Navigator.refresh();
    }

}
