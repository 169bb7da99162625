/*
 * Lesson screen whose action is locked behind course completion. Until at least 16 courses are
 * completed, a press only shows a notice naming course 16. After that, each press shows a step
 * counter and moves progress toward a maxProgress of 5.
 */
package unnamed;

public class ProjectWorkLesson extends BaseScreen{

    public ProjectWorkLesson(GameApp app) {
        super(app);
        description = "В ближайшие недели сервис проведет свое первое открытое тестирование. Вы решили, что настало время для очередной коробки энергетиков и работы над проектом.";
        resultText = "Вы реализовали возможность регистрироваться на вашем сайте через другие популярные сервисы, а также хранение информации в облаке пользователя. " +
                "Таким образом людям не придется беспокоиться о сохранности личных данных пользователя: за это отвечает более крупная компания.";
        title = "14. Новые фичи";

        actionButton.setLabel("Работать над проектом");

        maxProgress = 5;
    }

    @Override
    public void performStep() {
        Notifier2.show("");
        // Если курс не пройден, не позволяем приступить к работе над проектом
        if (Settings.getCompletedCourses() < 16) {
            Notifier2.show("Вам необходимо пройти курс '" + Courses.getTitle(16) + "', для того чтобы совершить это действие.");
            // Returning here skips setActionTaken and the increment, so a blocked press leaves
            // progress unchanged.
            return;
        }
        Settings.setActionTaken(true);

        // Shows the step being finished before the increment. For example, progress 2 displays
        // "[3/5]".
        Notifier2.show("Работать над проектом [" + (progress + 1) + "/" + maxProgress + "]");
        progress++;
        Navigator.refresh();
    }
}
