/*
 * Story screen whose search step costs 1500 units of Bitcoin each time and reveals one of three
 * messages in order. The step counter advances only after a paid step, and the advanced count is
 * then saved.
 */
package unnamed;

public final class SearchInfoScreen extends BaseScreen {
   public SearchInfoScreen(GameApp game) {
      super(game);
      this.title = "Проверка заказчика";
      this.notifier.addAction("Искать информацию");
      this.description = "Сейчас от вас мало что зависит, поэтому в свободное время вы решили изучить своего нанимателя. Слишком в нем много странного: его подход к найму, непонятный мотив для взлома, а теперь он хочет, чтобы команда сообщала ему об уязвимостях сервиса.";
      this.stepCount = 3;
   }

   @Override
   public void runSearchStep() {
      ConsoleSettings.print("");
      // When funds are short, only the warning is printed, and step stays the same, so the same
      // message is offered again.
      if (!Bitcoin.hasEnough(1500L)) {
         ConsoleSettings.print("Вам необходимо иметь 15 биткоинов для поиска информации!");
      } else {
         Bitcoin.spend(1500L);
         // Marks settings as changed before the message prints and before the state is saved.
         Settings.setChanged(true);
         // Steps 0, 1 and 2 print fixed texts. Any other step prints the action label with step +
         // 1 over stepCount, for example 4/3 at step 3.
         ConsoleSettings.print(
            this.step == 0
               ? "Вы поинтересовались у Андрея, как он попал в команду, и выяснили занятный факт: он получил заказ на взлом той же юридической фирмы и атаку на небольшой банк."
               : (
                  this.step == 1
                     ? "По скудным данным, которые вам известны, не удалось найти никаких связанных профилей в даркнете или интернете. Человек явно умеет скрываться."
                     : (
                        this.step == 2
                           ? "Практически никакой новой информации. На всякий случай вы рекомендовали команде рассказывать как можно меньше о найденных уязвимостях и сохранять анонимность. Если для заказчика главное результат, он не станет протестовать."
                           : "Искать информацию [" + (this.step + 1) + "/" + this.stepCount + "]"
                     )
               )
         );
         this.step++;
         // Runs after the increment, so the saved state already points at the next step.
         GameState.save();
      }
   }
}
