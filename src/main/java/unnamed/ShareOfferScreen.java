/*
 * A one-step screen with fixed Russian texts. Once Randomizer.getRank() is at least 9, a tick adds
 * 80,000,000 to the wallet and marks completion. It then prints the detail text in blue and
 * dismisses the current navigator entry.
 */
package unnamed;

public class ShareOfferScreen extends BaseScreen {

    public ShareOfferScreen(GameApp game) {
        super(game);
        this.subtitle = "Пора получать деньги! Первичное размещение акций компании позволит привлечь большие средства. Вы запланировали продать 25% акций компании и выручить на этом 100 000 000 рублей. Часть из них оставить себе, часть инвестировать.";
        this.detail = "Вы получили немного меньше, чем хотелось, но это по прежнему огромная куча денег. Теперь вы до конца дней сможете попивать коктейли на тропических курортах и ни в чем себе не отказывать. Можно ли сказать, что заслуженно? Сервис снискал популярность. Если в начале только частные клиники были готовы на такой эксперимент, то сейчас даже министерство здравоохранения заинтересовано в сотрудничестве.. Благодаря привлеченным средствам компания сможет расширить штат до небывалых размеров и выходить на новые рынки. Смело можно сказать, что вы по крайней мере изменили мир к лучшему.";
        this.title = "18. Первичное размещение";
        this.bounds.setText("Привлечь средства");
        this.maxProgress = 1;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        // Below rank 9 nothing is credited and progress stays at 0, so the action can be tried
        // again.
        if (Randomizer.getRank() < 9) {
            Notifier2.addLine("Вам необходимо достичь статуса " + Randomizer.getRankName(9) + ", для того чтобы совершить это действие.");
            return;
        }
        Wallet.add(80_000_000L);
        Settings.setCompleted(true);
        progress++;
        Notifier2.addLine("+80 000 000р.");
        // With maxProgress 1, the first successful tick moves progress from 0 to 1 and enters this
        // branch.
        if (progress == maxProgress) {
            Notifier2.addWrappedLine(detail, "blue");
            Navigator.getCurrent().dismiss();
        }
    }

}
