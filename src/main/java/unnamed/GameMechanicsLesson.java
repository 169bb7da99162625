/*
 * Lesson screen on which each press of the action button shows the next of four story messages,
 * one per game category, and moves progress toward maxProgress.
 */
package unnamed;

public class GameMechanicsLesson extends BaseScreen {

    public GameMechanicsLesson(GameApp app) {
        super(app);
        description = "Приехав домой и отдохнув какое-то время, вы решаете начать воплощать свою давнюю мечту - " +
                "создание игры. Вы решили создать увлекательную викторину. В голову сразу же пришла идея сравнивать " +
                "различные объекты между собой. Прежде чем писать код, вы решили детально продумать механику игры." +
                " Первым делом надо решить вопрос с различными категориями в игре. Вы решили, что их будет четыре.";
        resultText = "Вы сформировали четыре главные категории: Космос, Страны, Строения и Книги. " +
                "Теперь необходимо как-то собрать размеры объектов. Можно поступить двумя путями: заказать" +
                " эту работу у фрилансера или попробовать сделать всё самому.";

        title = "2.1. Механика игры. Контент";

        actionButton.setLabel("Продумывать механику");

        // Four presses, one for each message in performStep. Progress values 0 through 3 each
        // select one story.
        maxProgress = 4;
    }

    @Override
    public void performStep() {
        // Clears any notice still on screen before the next one is shown.
        Notifier2.show("");

        Settings.setActionTaken(true);

        // Progress picks the story. 0 gives the night sky that becomes the space category, 1 the
        // book about countries, 2 the monument seen from a bus for buildings, and 3 the recalled
        // book for page counts. Any other value shows nothing but still counts as a step.
        switch (progress) {
            case 0:
                 Notifier2.show("Вы уже начали задвигать шторы и ложиться спать, как увидели красивое " +
                        "звёздное небо с ярким полумесяцем. Вы сразу же поняли, что космос будет вашей первой " +
                         "категорией.");
                break;
            case 1:
                Notifier2.show("Читая интересную книгу после обеда, вы узнали много нового о других странах. И вы " +
                        "тут же поняли, что второй категорией может быть сравнение размеров стран!");
                break;
            case 2:
                Notifier2.show("Проезжая на автобусе мимо памятника комару, " +
                        "вы удивились его размерам. Он был гораздо больше человека. А ведь комар сам такой маленький! " +
                        "Вы подумали, что было бы неплохо добавить в игру возможность сравнения различных " +
                        "архитектурных сооружений: от маленького памятника, до гигантского небоскрёба в бетонных джунглях!");
                break;
            case 3:
                Notifier2.show("Вы долго думали над четвертой категорией и случайно вспомнили ту самую книгу, " +
                        "которую дочитали несколько дней назад. Вы подумали что будет интересно сравнивать количество страниц " +
                        "в литературных произведениях.");
                break;
        }
        // Progress goes up only after the message is shown, so the next press shows the next
        // story. The refresh then redraws the screen with the new progress.
        progress++;
        Navigator.refresh();
    }

}
