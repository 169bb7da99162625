/*
 * Tutorial screen for one learning stage: the constructor fills in the description, message and
 * title texts, shows the notifier label and sets five steps. Each onUpdate call clears the shown
 * message and refuses to go on while the rank is 0. Otherwise it marks the tutorial active, shows
 * the text for the current step, advances step and moves to the next screen.
 */
package unnamed;

public class GameTutorialStep extends BaseScreen {

    public GameTutorialStep(final GameApp game) {
        super(game);

        description = "Теперь пришло время для изучения технической составляющей будущей игры. Вы остановили свой выбор на относительно молодом языке программирования Kotlin. Купив внушительную книгу в интернет магазине, вы начали её изучать.";
        message = "Следующие два необходимых шага это написание кода игры и создание текстур. С кодом всё понятно, но текстуры вещь сложная. Можно попытаться сделать самому и сэкономить деньги, либо довериться профессионалу и заплатить круглую сумму, но сэкономить время.";
        title = "3.2. Механика игры. Подготовка";
        // The notifier is shown at construction, before any onUpdate call, so the label is visible
        // from the first frame of the screen.
        notifier.show("Изучать книгу");

        stepCount = 5;
    }

    @Override
    public void onUpdate() {
        // Clearing first means a stale message from the previous call never stays visible, even on
        // the rank-blocked path.
        Notifier2.showMessage("");

        // The early return happens before step++, so a blocked attempt does not use up a step and
        // the same step text comes back once the rank rises.
        if (OldRank.getRank() == 0) {
            Notifier2.showMessage("Вам необходимо достичь статуса 'Начинающий программист', чтобы выполнить это действие!");
            return;
        }
        Settings.setTutorialActive(true);
        // Only steps 0 to 4 have text. For any other value the chain matches nothing and only the
        // cleared message remains, yet step still advances and navigation still happens.
        if (step == 0) {
            Notifier2.showMessage("Изучив базовый синтаксис языка, вы попробовали написать свой первый Hello World! Всё оказалось очень простым и понятным.");
        } else if (step == 1) {
            Notifier2.showMessage("Прочитав треть книги вы довольно хорошо освоили синтаксис языка и начали уверенно использовать циклы, массивы и другие полезные штуки.");
        } else if (step == 2) {
            Notifier2.showMessage("Ближе к концу книги вы узнали про множество особенностей языка, которые пригодятся при написании своей первой игры.");
        } else if (step == 3) {
            Notifier2.showMessage("\"В теории, теория и практика неразделимы. На практике это не так.\" - Yogi Berra. Довольно хорошая цитата, которая подтолкнула вас написать небольшое приложение, для того чтобы проверить знания, полученные в книге.");
        } else if (step == 4) {
            Notifier2.showMessage("Вы успешно закончили писать тестовое приложение. Это оказалось не сильно лёгким, но и не сильно сложным занятием. Однако интерес написать свою собственную игру превыше всего!");
        }
        step++;
        Navigator.goNext();
    }
}
