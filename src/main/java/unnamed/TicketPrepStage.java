/*
 * A seven-step story screen. Each tick prints the narrative paragraph for the current progress
 * value, marks settings dirty, then increments progress and refreshes Navigator. State is carried
 * only in the inherited progress field, so the text shown depends on how many ticks have already
 * run.
 */
package unnamed;

public class TicketPrepStage extends BaseScreen {
    public TicketPrepStage(GameApp game) {
        super(game);
        detail = "Удивительно, но одногруппники, которые не прикасались к задачам, требуют, чтобы вы открыли им доступ к документу. Дадите ли вы им доступ?";
        subtitle = "Вы взглянули на календарь и с ужасом обнаружили, что до экзамена по математике осталась ровно неделя! Вы понимаете, что 135 задач не удастся прорешать за такое короткое время, и решаете объединиться со своей группой. Вы создали онлайн документ, распределили билеты между одногруппниками и начали решать!";
        title = "1.1. Подготовка к экзамену";
        notifier.setText("Решать билеты");
        // Seven steps match the seven text branches for progress 0 through 6.
        maxProgress = 7;
    }

    @Override
    public void onTick() {
        // Empty line separates this step's paragraph from earlier output.
        Notifier2.addLine("");
        // Unlike a gated stage, this one has no precondition, so every tick counts as a change.
        Settings.setDirty(true);
        // Progress picks the paragraph. For example, the third tick sees progress 2 and prints the
        // re-solving text. A value of 7 or more matches no branch, so only the blank line is
        // printed, but progress still increments.
        if (progress == 0) {
            Notifier2.addLine("За сегодня вы прорешали 1 билет, что равно 9 задачам. Довольно не плохо. Несколько одногруппников прорешали по 2-3 задачи.");
        } else if (progress == 1) {
            Notifier2.addLine("Вы прорешали ещё 2 билета, увеличив таким образом количество решенных задач до 33. К вечеру одногруппники залили ещё 7 задач. Итого 40.");
        } else if (progress == 2) {
            Notifier2.addLine("Вчера вы уже прорешали билеты, которые были выделены на вас и начали прорешивать другие. Вы случайно обнаружили, что кто-то неправильно решил целых 5 задач. Пришлось перерешивать...");
        } else if (progress == 3) {
            Notifier2.addLine("Время поджимает, а многие одногруппники так и не приступили к своим билетам! Вы прорешили ещё 2 билета. Суммарно решено уже 55 задач. Меньше половины!!");
        } else if (progress == 4) {
            Notifier2.addLine("Остаётся три дня до экзамена. Вы приняли решение ограничить доступ к документу только тем одногруппникам, которые хоть что-то решали в течение нескольких дней. Прорешав ещё 2 билета и исправив 2 задачи, вы пошли спать. Суммарно решено уже 80 задач.");
        } else if (progress == 5) {
            Notifier2.addLine("Проснувшись утром, вы обнаружили, что одногруппник за ночь решил ещё 10 задач! Заслуживает похвалы. К концу дня вы увеличили количество решенных задач до 110.");
        } else if (progress == 6) {
            Notifier2.addLine("В последний день перед экзаменом вы с другом дорешали все решаемые задачи. Не поддалось решению всего 4 задачи. Вполне не плохо!");
        }
        // Incremented after printing, so the paragraph shown belongs to the step just finished.
        progress++;
        // Called after the increment, so any refresh reads the new progress value.
        Navigator.refresh();
    }
}
