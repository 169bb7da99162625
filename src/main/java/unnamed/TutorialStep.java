/*
 * A fifteen-step story screen with hard-coded Russian text. Each tick marks settings dirty and
 * prints a narrative line for selected progress values, or a generic counter line otherwise. It
 * then advances progress and refreshes the navigator.
 */
package unnamed;

public class TutorialStep extends BaseScreen {

    public TutorialStep(GameApp game) {
        super(game);

        subtitle = "Покончив с текстурами, вы решили вернуться к обдумыванию механики и начать писать код. Давно пора!";
        detail = "Отлично! Осталось только залить игру в Google Play и ждать миллионов загрузок!!!";
        title = "4.3. Создание игры. Написание кода";
        bounds.setText("Разрабатывать игру");
        // Progress runs from 0 to 14 over the fifteen ticks, and case 14 prints the closing line.
        maxProgress = 15;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        Settings.setDirty(true);
        // Only progress values 0, 1, 3, 4, 7, 8, 12 and 14 have their own line; every other value
        // falls to the default counter.
        switch (progress) {
            case 0:
                Notifier2.addLine("Вам показалось интересным сделать 3 режима игры в каждой категории: Классический, Усложнённый и Трио.");
                break;
            case 1:
                Notifier2.addLine("Тщательно продумав каждый режим игры вы принялись создавать уровни.");
                break;

            case 3:
                Notifier2.addLine("Получилось довольно много интересных уровней. Во всяком случае, новые уровни можно будет добавить в обновлениях!");
                break;
            case 4:
                Notifier2.addLine("Вы начали писать код приложения.");
                break;
            case 7:
                Notifier2.addLine("Написав некоторое количество кода, вы столкнулись с проблемой, что не знаете как правильно создать архитектуру приложения. Архитектура приложения отражает взаимодействие отдельных кусков кода, поэтому архитектуре надо уделить большое внимание.");
                break;
            case 8:
                Notifier2.addLine("Вы нашли довольно интересную статью на популярном IT-сайте. Статья была про паттерны проектирования - способы решения часто возникающих проблем в архитектуре приложения.");
                break;
            case 12:
                Notifier2.addLine("Несколько дней ушло на то, чтобы дописать тестовую версию игры. Получилось не плохо, но ещё стоит над чем поработать!");
                break;
            case 14:
                Notifier2.addLine("Вы дописали свою игру! Код получился безупречным.");
                break;
            default:
                // The counter is one-based: at progress 5 it prints [6/15].
                Notifier2.addLine("Создавать игру [" + (progress + 1) + "/" + maxProgress + "]");

        }
        // Progress increments whichever branch printed, with no upper check in this method.
        progress++;
        Navigator.refresh();
    }
}
