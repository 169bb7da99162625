/*
 * Sets up the crowdfunding course screen with its intro text, thanks text, title, button label and
 * a single step. Its action is gated on course progress: onAction advances the step and refreshes
 * navigation only when at least 14 courses are completed. Otherwise it shows a message naming
 * course 14 and leaves the state unchanged.
 */
package unnamed;

public class CrowdfundingStep extends BaseScreen {

    public CrowdfundingStep(GameApp app) {
        super(app);

        introText = "Вы решили прибегнуть к популярной модели сбора средств. Краудфандинг. Дабы не связываться с инвесторами, можно предложить людям пожертвовать деньги на разработку продукта, пообещав им что-то взамен. Например, не оставить проект на стадии бета тестирования на 6 лет.";
        thanksText = " Благодаря четко выверенным задачам сервиса и настойчивости Джона вам удалось произвести впечатление на людей. Многие понесли деньги за возможность уже в дальнейшем пользоваться сервисом бесплатно.  Это позволит вам какое-то время не тратить собственные деньги на оплату труда.";
        courseTitle = "12. Краудфандинг";
        actionButton.setText("Выложить проект");
        stepCount = 1;
    }

    @Override
    public void onAction() {
        Notifier2.show("");
        // For example, with 13 completed courses the check fails and the method returns early,
        // while 14 or more lets the step advance.
        if (Settings.getCompletedCourses() < 14) {
            Notifier2.show("Вам необходимо пройти курс '" + Courses.getCourseName(14) + "', для того чтобы совершить это действие.");
            return;
        }

        Settings.setChanged(true);
        currentStep++;
        Navigator.update();
    }
}
