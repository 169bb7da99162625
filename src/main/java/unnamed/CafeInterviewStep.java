/*
 * Story step that sends the player to a cafe for a run of interviews, where each paid visit costs
 * 1000 and shows the next scripted outcome, chosen by the inherited interviewIndex counter.
 * onAction checks course progress first, then the balance. Only when both pass does it charge the
 * fee, mark the cafe as visited, show the outcome and the expense, and move to the next screen.
 */
package unnamed;

public class CafeInterviewStep extends BaseScreen {
    public CafeInterviewStep(GameApp game) {
        super(game);
        introText = "Вы решили провести индивидуальные собеседования с каждым из с трех кандидатов, а затем устроить первую 'планерку' с теми, кто решит вместе с вами работать над проектом.";
        outroText = "Во время собеседования вы ещё раз в общих чертах описали конечный продукт и договорились, что до определенной поры работа будет происходить на дому." +
                " При необходимости можно собраться и обсуждать планы на ближайшее время.";
        title = "9.2. Собеседование";
        notifier.setActionText("Отправиться в кафе");
        // Only indices 0 to 2 have scripted outcomes; from index 3 on, the fallback branch shows a
        // counter instead, e.g. index 3 gives [4/4].
        totalInterviews = 4;
    }

    @Override
    public void onAction() {
        Notifier.showMessage("");
        if (Settings.getProgress() < 11) {
            Notifier.showMessage("Вам необходимо пройти курс '" + Courses.getCourseName(11) + "', для того чтобы совершить это действие.");
            return;
        }
        if (Wallet.getBalance() < 1000) {
            Notifier.showMessage("Вам необходимо иметь хотя бы 1000р, чтобы посетить кафе!");
            return;
        }
        // Both guards return before this point, so a blocked visit costs nothing; with exactly
        // 1000 the check passes and the balance drops to 0.
        Wallet.withdraw(1000);
        Settings.setCafeVisited(true);

        if (interviewIndex == 0) {
            Notifier.showMessage("Первый кандидат: Алексей, специалист по сайтостроению. У него в портфолио было несколько приличных сайтов, поэтому с вашей стороны не было никаких сомнений по поводу его найма." +
                    " После пары чашек кофе вы разошлись с подписанным договором о найме.");
        } else if (interviewIndex == 1) {
            Notifier.showMessage("В этот раз проходило собеседование на должность аналитика. Кандидат, Джон, изъяснялся с акцентом и не имел большого опыта за плечами, но ему удалось убедить вас, что он без труда сможет проводить соц. опросы и продвигать ваш продукт среди врачей и их пациентов.");
        } else if (interviewIndex == 2) {
            Notifier.showMessage("Вы просидели в кафе полчаса, но так никто и не пришел. А жаль, ведь у этого кандидата богатый опыт в программировании под популярные мобильные операционные системы. Остается придерживаться плана и отложить мобильные приложения в долгий ящик.");
        } else {
            Notifier.showMessage("Отправиться в кафе ["+(interviewIndex+1)+"/"+totalInterviews+"]");
        }

        // The counter advances only after a paid visit, so the next call shows the next outcome.
        interviewIndex++;
        Notifier.showMessage("Расходы на посещение кафе составили 1000р.");
        Navigator.showNext();
    }
}
