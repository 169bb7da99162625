/*
 * Runs a scripted development screen. Each action prints a message chosen by the current progress
 * value, then counts progress up toward 20. Story lines appear at fixed steps and the other steps
 * show a numbered counter. Reaching the maximum opens screen 13. No condition is checked before an
 * action is counted.
 */
package unnamed;

/**
 * Task for game developing
 */
public class DevelopGameTask extends  BaseScreen {
    public DevelopGameTask(final GameApp game) {
        super(game);

        startText = "Вы нашли довольно хорошего художника, который взялся за ваш " +
                "заказ. Освободив таким образом время, вы решили вернуться к " +
                "обдумыванию механики и начать писать код.";
        endText = "Художник связался с вами и сообщил о завершении работ. " +
                "Увидев текстуры, вы поняли, что не зря потратили свои деньги! " +
                "Заменив текстуры-заглушки на текстуры от художника, вы получили полностью " +
                "рабочую и, в какой-то степени, совершенную игру. " +
                "Осталось залить её в Google Play и ждать миллионов загрузок!!!";
        title = "4.2. Создание игры. Написание кода";

        actionButton.setText("Разрабатывать игру");
        maxProgress = 20;
    }

    @Override
    public void onAction() {
        Notifier2.print("");
        Settings.setChanged(true);

        // Branches test progress before it is incremented, so the first press shows the progress-0
        // line. Unlisted values below 16, such as 2, 5 or 9, fall through to the generic counter.
        if (progress == 0) {
            Notifier2.print("Вам показалось интересным сделать 3 режима игры в " +
                    "каждой категории: Классический, Усложнённый и Трио.");
        }
        else if (progress == 1) {
            Notifier2.print("Тщательно продумав каждый режим игры вы принялись " +
                    "создавать уровни.");
        }
        else if (progress == 3) {
            Notifier2.print("Получилось довольно много интересных уровней. Во " +
                    "всяком случае, новые уровни можно будет добавить в " +
                    "обновлениях!");
        }
        else if (progress == 4) {
            Notifier2.print("Вы начали писать код приложения.");
        }
        else if (progress == 7) {
            Notifier2.print("Написав некоторое количество кода, " +
                    "вы столкнулись с проблемой, что не знаете как " +
                    "правильно создать архитектуру приложения. Архитектура " +
                    "приложения отражает взаимодействие отдельных кусков кода, " +
                    "поэтому архитектуре надо уделить большое внимание.");
        }
        else if (progress == 8) {
            Notifier2.print("Вы нашли довольно интересную статью на популярном " +
                    "IT-сайте. Статья была про паттерны проектирования - " +
                    "способы решения часто возникающих проблем в архитектуре " +
                    "приложения.");
        }
        else if (progress == 12) {
            Notifier2.print("Несколько дней ушло на то, чтобы дописать " +
                    "тестовую версию игры. Получилось не плохо, но ещё " +
                    "стоит над чем поработать!");
        }
        else if (progress == 15) {
            Notifier2.print("Вы дописали свою игру! Осталось дождаться, " +
                    "пока будут готовы текстуры.");
        }
        else if (progress > 15) {
            Notifier2.print("Ожидать текстуры [" + (progress + 1) + "/" + maxProgress + "]");
        }
        else {
            // Prints the one-based step: progress 5 shows [6/20].
            Notifier2.print("Создавать игру [" + (progress + 1) + "/" + maxProgress + "]");
        }

        progress++;

        // Equality triggers navigation, so only the press that raises progress from 19 to 20 opens
        // screen 13. Any later press moves past 20 and does not open it again.
        if (progress == maxProgress) {
            Navigator.open(13);
        }
    }
}
