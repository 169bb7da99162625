/*
 * Turns libGDX input into game actions. A key release with a code for which
 * StatusCodes.isTerminalCode holds calls goBack. Each press goes to both on-screen buttons. On
 * release, the console button toggles the hacker console and the back button calls goBack. Key
 * releases and touch events return true, which consumes them; the other events return false.
 */
package unnamed;

public class GameInputProcessor implements com.badlogic.gdx.InputProcessor {
    private GameApp controller;
    private ControlButtons buttons;

    public GameInputProcessor(GameApp controller, ControlButtons buttons) {
        this.controller = controller;
        this.buttons = buttons;
    }

    @Override // unnamed.d7
    public boolean keyDown(int i) {
        return false;
    }

    @Override // unnamed.d7
    public boolean keyUp(int i) {
        if (StatusCodes.isTerminalCode(i)) {
            this.controller.goBack();
        }
        // Every key release is consumed, even one that matches no code.
        return true;
    }

    @Override // unnamed.d7
    public boolean keyTyped(char c) {
        return false;
    }

    @Override // unnamed.d7
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Both buttons get every press, whatever the pointer or mouse button.
        this.buttons.consoleButton.touchDown(screenX, screenY);
        this.buttons.backButton.touchDown(screenX, screenY);
        return true;
    }

    @Override // unnamed.d7
    public boolean touchDragged(int i, int i2, int i3) {
        return false;
    }

    @Override // unnamed.d7
    public boolean mouseMoved(int i, int i2) {
        return false;
    }

    @Override // unnamed.d7
    public boolean scrolled(float f, float f2) {
        return false;
    }

    @Override // unnamed.d7
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // The stage check comes first, so outside stage 3 the console button's touchUp is never
        // called.
        if (Missions.getStage() == 3 && this.buttons.consoleButton.touchUp(screenX, screenY)) {
            HackerConsole.setVisible(!HackerConsole.isVisible());
            Notifier2.setEnabled(!Notifier2.isHighlighted());
        }
        if (this.buttons.backButton.touchUp(screenX, screenY)) {
            this.controller.goBack();
        }
        return true;
    }
}
