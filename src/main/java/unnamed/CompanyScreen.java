/*
 * One story step that charges the player to found a company and finishes its only task on success.
 * The constructor sets the screen texts, registers the task and sets total to 1. performAction
 * then runs the gates in a fixed order, first course level and then balance. Only when both pass
 * does it deduct 50000, lock settings, raise progress and advance navigation.
 */
package unnamed;

public class CompanyScreen extends BaseScreen{

    public CompanyScreen(GameApp game) {
        super(game);
        description = "С проектным планом на руках вам остается только две вещи: детализировать его или заняться финансами. Вы решили, что откроете ИП, как только накопите 100 000р и переведете их на отдельный счет. После этого уже ничто не сможет отвлечь вас от работы над проектом.";
        hint = "Именование сущностей - одна из основных проблем программирования.. Как оказалось, не только программирования. Вы очень долго выбирали подходящее название, и в итоге остановились на транскрипции английского 'Комфортэйбл Медисин'";

        title = "7. Стартовый капитал";
        notifier.addTask("Основать компанию");
        total = 1;
    }

    @Override
    public void performAction() {
        Notifier2.show("");
        // A level below 8 stops here before the balance is even looked at; a balance of exactly
        // 50000 passes the next check and leaves the wallet at 0.
        if (Settings.getCourseLevel() < 8) {
            Notifier2.show("Вам необходимо пройти курс '" + Courses.getCourseName(8) + "', для того чтобы совершить это действие.");
        } else if(Wallet.getBalance() < 50000) {
            Notifier2.show("Вам необходимо иметь хотя бы 50000р, чтобы посетить основать ИП!");
        } else {
            Wallet.spend(50000);
            Settings.setLocked(true);
            progress += 1;
            Navigator.advance();
        }
    }
}
