/*
 * A two-choice exam screen: it draws a title with an "open access" button and a "deny access"
 * button, and records which button a release lands on. onPointerDown hands each press to both
 * buttons, and onPointerUp sets answerState to 1 or 2 before calling triggerAction. onAction shows
 * the outcome text that matches answerState, marks the settings as changed, raises currentStep and
 * then calls Navigator.update().
 */
package unnamed;

public class BoatChoiceStep extends BaseScreen {

    // 1 = access granted, 2 = access refused
    private int answerState = 0;
    private Button openAccessButton;
    private Button denyAccessButton;

    public BoatChoiceStep(GameApp app) {
        super(app);

        courseTitle = "1.2 Экзамен. Сложный выбор";

        Button openButton = new Button(context);
        openButton.setPosition(left + 5, top + 100);
        openButton.setText("Открыть доступ");
        openAccessButton = openButton;

        Button denyButton = new Button(context);
        // Places the deny button at the right edge, measured from the viewport width minus the
        // button texture width.
        denyButton.setPosition(app.getViewportWidth() - left - 5 - assets.getRegion("button").getRegionWidth(), top + 100);
        denyButton.setText("Не давать доступ");
        denyAccessButton = denyButton;
    }

    @Override
    public void draw() {
        renderer.drawText(assets.getFont32t(), courseTitle, left + 5, top + 15);

        renderer.drawButton(openAccessButton);
        renderer.drawButton(denyAccessButton);
    }

    @Override
    public void onAction() {
        Notifier2.show("");
        Settings.setChanged(true);
        // Only state 1 takes the granted branch, so state 2 and the initial 0 both show the
        // refusal text.
        if (answerState == 1) {
            Notifier2.show("\"Все мы в одной лодке!\" - сказали вы и добавили ленивых одногруппников в список разрешенных пользователей онлайн документа. На самом экзамене вам попался билет, который вы прорешивали, и вы без проблем закрыли этот предмет. Однако одногруппникам повезло меньше: преподаватель заметил, как они списывали, и завалил во время сдачи. Справедливость восстановлена!");
        } else {
            Notifier2.show("Вы отказали одногруппникам в помощи. Они отнеслись к этому вполне нормально, но ваше настроение упало. На экзамене вам попался билет, который вы прорешивали ранее. Одногруппникам, которые не готовились, каким-то чудом удалось списать экзамен и получить троечку.");
        }
        // currentStep is raised first, so Navigator.update() runs with the advanced step.
        currentStep++;
        Navigator.update();
    }

    @Override
    public void onPointerDown(int x, int y) {
        // Every press goes to both buttons, and onPointerUp later asks each button whether the
        // release counts as its click.
        openAccessButton.touchDown(x, y);
        denyAccessButton.touchDown(x, y);
    }

    @Override
    public void onPointerUp(int x, int y) {
        if (openAccessButton.touchUp(x, y)) {
            // The state is set before triggerAction so that onAction can read the chosen answer.
            answerState = 1;
            triggerAction();
        }

        if (denyAccessButton.touchUp(x, y)) {
            answerState = 2;
            triggerAction();
        }
    }
}
