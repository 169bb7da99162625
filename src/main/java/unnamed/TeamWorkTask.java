/*
 * Ten-step work screen with fixed Russian story text that needs course level 12 before any
 * progress. Each allowed update marks the action performed and shows either a story message at
 * steps 4 and 6 or a progress counter. It then advances step and refreshes the navigator.
 */
package unnamed;

public class TeamWorkTask extends BaseScreen {
    public TeamWorkTask(GameApp game) {
        super(game);
        description = "Команда в сборе, время вновь браться за работу. Вы раздали поручения: Алексею нужно доделать базовую версию сайта. В это же время Джон будет уверять врачей, что им не придется тратить много времени на внесение информации в компьютер. Почему не придется? Потому-что следующие дни вы проведете в работе именно над этой частью сервиса. Уже есть несколько идей: Система настраиваемых шаблонов, 'умные' рекомендации на основе анализа введенных данных. Попахивает серьезной 'наукой о данных'!";
        completionText = "По окончанию 10 дневного цикла разработки вы разослали приглашения всем известным врачам пройти регистрацию и воспользоваться сервисом! Следующие дни будут крайне волнительными.";
        title = "10. Работа в команде";
        button.setText("Работать над проектом");
        total = 10;
    }

    @Override
    public void update() {
        Notifier2.show("");

        // Below level 12 the method returns early, so step does not advance and the action is not
        // marked.
        if (Settings.getCourseLevel() < 12) {
            Notifier2.show("Вам необходимо пройти курс '" + Courses.getTitle(12) + "', для того чтобы совершить это действие.");
            return;
        }

        Settings.setActionPerformed(true);

        int i = step;
        // At steps 4 and 6 story messages take the counter's place, so the counter never reads
        // [5/10] or [7/10].
        if (i == 4){
            Notifier2.show("Система шаблонов оказалась весьма простой задачей, но с умными рекомендациями все не так просто. Нужно много данных, чтобы наполнить базу рекомендаций. Без знаний медицины этого не сделать, поэтому придется ждать, когда люди начнут активно использовать сервис");
        }else if (i == 6){
            Notifier2.show("Джон похвалился, что смог собрать контакты аж 120 врачей за неделю. В государственных поликлиниках все на отрез отказывались занимать свое время, но некоторые частные клиники с радостью согласились сотрудничать.");
        } else {
            // The counter is one-based: at step 0 it reads [1/10], and at step 9 it reads [10/10].
            Notifier2.show("Работать над проектом [" + (step + 1) + "/" + total + "]");
        }

        step++;
        Navigator.refresh();
    }
}
