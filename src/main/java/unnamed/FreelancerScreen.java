/*
 * A one-page choice between two buttons: paying a freelancer, or doing the work yourself.
 * Releasing a button stores option 1 or 2 and calls refresh. confirmChoice then acts on the stored
 * option. Option 1 requires Money of at least 20000; it withdraws that sum, pauses the game and
 * finishes the stage. Any other option, including the initial 0, pauses the game and sets stage 7.
 */
package unnamed;

public class FreelancerScreen extends BaseScreen {
    private int selectedOption = 0;

    public FreelancerScreen(GameApp game) {
        super(game);
        description = "[Если вы выберете фрилансера, то придётся заплатить ему 20 000р!]";
        title = "3.1. Механика игры. Контент";

        freelancerButton = new Button(skin);
        freelancerButton.setPosition(x + 5, y + 100);
        freelancerButton.setText("Заказать работу у фрилансера");

        selfWorkButton = new Button(skin);
        // The right button mirrors the left one: viewport width, minus the side margin, minus 5,
        // minus the button region's width.
        selfWorkButton.setPosition(game.getViewportWidth() - x - 5 - assets.getRegion("button").getRegionWidth(), y + 100);
        selfWorkButton.setText("Сделать самому");

        pageCount = 1;
    }

    @Override
    public void draw() {
        renderer.drawWrappedText(assets.getFont(), title, x + 5, y + 15, layout.getViewportWidth());
        renderer.drawComponent(freelancerButton);
        renderer.drawComponent(selfWorkButton);
    }

    @Override
    public void confirmChoice() {
        HackerConsole.print("");

        if (selectedOption == 1) {
            // With less than 20000, only a message is printed. The option and stage stay as they
            // were, so the player can choose again.
            if (Money.getAmount() < 20000L) {
                HackerConsole.print("Вы должны иметь хотя бы 20 000р, чтобы оплатить услуги фрилансера!");
            } else {
                GameState2.setPaused(true);
                HackerConsole.print("Деньги -20 000р.");
                Money.withdraw(20000L);

                // stage is incremented on both branches before GameState is told what to do next.
                stage++;
                GameState.finishStage();
            }
        } else {
            GameState2.setPaused(true);
            stage++;
            GameState.setStage(7);
        }
    }

    @Override
    public void onTouchDown(int x, int y) {
        freelancerButton.touchDown(x, y);
        selfWorkButton.touchDown(x, y);
    }

    @Override
    public void onTouchUp(int x, int y) {
        if (freelancerButton.touchUp(x, y)) {
            selectedOption = 1;
            refresh();
        }
        if (selfWorkButton.touchUp(x, y)) {
            selectedOption = 2;
            refresh();
        }
    }

    private Button freelancerButton;
    private Button selfWorkButton;
}
