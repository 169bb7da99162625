package unnamed;

public class GameInputProcessor implements com.badlogic.gdx.InputProcessor {
    private GameApp controller;
    private ControlButtons buttons;

    public GameInputProcessor(GameApp controller, ControlButtons buttons) {
        this.controller = controller;
        this.buttons = buttons;
    }

    @Override // unnamed.d7
    public boolean h(int i) {
        return false;
    }

    @Override // unnamed.d7
    public boolean i(int i) {
        // Only codes that StatusCodes marks as terminal trigger R. Every key-up is still reported
        // as handled.
        if (StatusCodes.isTerminalCode(i)) {
            this.controller.R();
        }
        return true;
    }

    @Override // unnamed.d7
    public boolean d(char c) {
        return false;
    }

    @Override // unnamed.d7
    public boolean a(int screenX, int screenY, int pointer, int button) {
        // Touch-down is forwarded to both buttons, and the event is always consumed.
        this.buttons.i.B(screenX, screenY);
        this.buttons.h.B(screenX, screenY);
        return true;
    }

    @Override // unnamed.d7
    public boolean f(int i, int i2, int i3) {
        return false;
    }

    @Override // unnamed.d7
    public boolean b(int i, int i2) {
        return false;
    }

    @Override // unnamed.d7
    public boolean e(float f, float f2) {
        return false;
    }

    @Override // unnamed.d7
    public boolean c(int screenX, int screenY, int pointer, int button) {
        // The console toggle works only while Missions.a equals 3 and the touch is released on
        // button i.
        if (Missions.a == 3 && this.buttons.i.C(screenX, screenY)) {
            // HackerConsole and Notifier2 are both flipped to the opposite of their current state.
            HackerConsole.i(!HackerConsole.e());
            Notifier2.i(!Notifier2.e());
        }
        if (this.buttons.h.C(screenX, screenY)) {
            this.controller.R();
        }
        return true;
    }
}
