/*
 * A one-step story screen. Each tick asks RatingChecker.hasRating for 20000000; if that is false,
 * only the requirement message is printed and nothing advances. Otherwise settings are marked
 * dirty, the stage text goes to Notifier2, progress increments and Navigator refreshes.
 */
package unnamed;

public final class ServerSearchStage extends BaseScreen {
    public ServerSearchStage(GameApp game) {
        super(game);
        title = "Аренда серверов";
        notifier.setText("Арендовать сервера");
        subtitle = "Пора заняться поиском серверов, на которые будет собрана итоговая база данных. Нужно, чтобы хостинг принимал оплату в биткоинах и был неподконтролен властям, иначе велик шанс потерять доступ в самый неподходящий момент.";
        maxProgress = 1;
    }

    @Override
    public void onTick() {
        // Blank line separates this tick's output from earlier lines in Notifier2.
        Notifier2.addLine("");
        if (!RatingChecker.hasRating(20000000L)) {
            Notifier2.addLine("Вам необходимо набрать 20.000.000 рейтинга!");
            return;
        }
        Settings.setDirty(true);
        // With maxProgress 1, only the first passing tick (progress 0) is expected, so it shows
        // the customer letter. A later tick would print a counter such as [2/1].
        Notifier2.addLine(progress == 0 ?
                "Неожиданно, от заказчика пришло письмо. Он говорит, что уже озаботился поиском и все данные необходимо выгрузить на его сервера. Значит, с вашей стороны все готово и нужно ждать нахождения уязвимостей." :
                "Арендовать сервера [" + (progress + 1) + "/" + maxProgress + "]"
        );
        progress++;
        Navigator.refresh();
    }
}
