/*
 * Runs the last preparation screen before the hack. Each action first requires a rating of at
 * least 20,000,000. It then prints the story line for the current progress value, advances
 * progress by one and refreshes the screen. With maxProgress 3, the three scripted lines cover the
 * whole task.
 */
package unnamed;

/**
 * Класс-обработчик задания "Хак Сервера"
 */
public final class HackServerTask
        extends  BaseScreen {

    public HackServerTask(GameApp game) {
        super(game);

        title = "Подготовка к взлому";
        actionButton.setText("Изучать сервер");
        startText = "Пора выполнить последние приготовления перед взломом соц. сети, а " +
                "заодно изучить предоставленный вам сервер. В конце концов, " +
                "личность заказчика не дает вам покоя. Может быть, удастся узнать " +
                "что-то новое?";
        maxProgress = 3;
    }

    @Override
    public void onAction() {
        Notifier2.print("");
        // A rejected action returns before setChanged and the increment, so progress stays where
        // it was.
        if (!RatingChecker.hasAtLeast(20_000_000)) {
            Notifier2.print("Вам необходимо набрать 20.000.000 рейтинга!");
            return;
        }

        Settings.setChanged(true);

        // Progress values 0, 1 and 2 select the three story lines, one per press.
        switch (progress) {
            case 0:
                Notifier2.print("Вам был предоставлен ограниченный доступ к серверу, но вы легко " +
                        "получили права суперпользователя и принялись изучать.");
                break;
            case 1:
                Notifier2.print("На сервере оказалась размещена программа для обмена электронной " +
                        "почтой. Вы сразу же принялись изучать её содержимое.");
                break;
            case 2:
                Notifier2.print("Среди писем оказалась переписка с вами и другими членами группировки. " +
                        "Ваше внимание привлекло письмо с заголовком 'Досье #4'. В нем " +
                        "говорится о последнем представляющем угрозу хакере, которого " +
                        "необходимо 'посадить на всю оставшуюся'. Было нетрудно догадаться, " +
                        "что речь именно о вас, ведь в письме были ваши контактные данные. " +
                        "Прочитав еще несколько писем, сомнений не осталось: спецслужбы " +
                        "захотели вашими руками сделать грязную работенку и попытаться " +
                        "посадить нескольких упешных хакеров.");
                break;
            // Any other progress value prints the one-based counter instead of a story line.
            default:
                Notifier2.print("Изучать сервер [" + (progress + 1) + "/" + maxProgress + "]");
                break;
        }

        // The increment comes after the switch, so each press shows the line for the step it
        // completes.
        progress++;
        Navigator.refresh();
    }


}
