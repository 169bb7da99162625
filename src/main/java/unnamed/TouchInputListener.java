/*
 * Routes touch and key input for a ReferralPanel: touchDown arms the panel's buttons and the
 * matching touchUp fires their actions, both gated by flags from the game's statistics. Server
 * actions go through the game's shared Session, which is reset, given one request and a callback
 * naming the screen method, then executed. keyUp switches to a new GameScreen when the key code is
 * terminal.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class TouchInputListener implements InputListener {
  final GameApp game;
  final ReferralPanel screen;

  public TouchInputListener(GameApp game, ReferralPanel screen) {
    this.game = game;
    this.screen = screen;
  }

  /**
   * Gestures and typed or pressed keys return false so they stay unconsumed, while keyUp,
   * touchDown and touchUp return true.
   */
  @Override public boolean longPress(int x, int y) {
    return false;
  }

  @Override public boolean tap(int x, int y, int pointer) {
    return false;
  }

  @Override public boolean keyTyped(char c) {
    return false;
  }

  @Override public boolean keyDown(int keycode) {
    return false;
  }

  @Override public boolean zoom(float amountX, float amountY) {
    return false;
  }

  @Override public boolean keyUp(int keycode) {
    if (StatusCodes.isTerminalCode(keycode)) {
      game.setScreen(new GameScreen(game), null);
    }
    return true;
  }

  @Override public boolean touchDown(int x, int y, int pointer, int button) {
    screen.copyButton.touchDown(x, y);

    if (game.getStatistics().getRefState() != 1) {
      screen.refreshButton.touchDown(x, y);
    }
    if (game.getStatistics().getDailyState() != 1 && screen.hasNewRefs) {
      screen.greenButton.touchDown(x, y);
    }
    if (!game.getStatistics().isOffline() && game.getStatistics().getTutorialState() != 1) {
      screen.inputButton.touchDown(x, y);
      screen.newButton.touchDown(x, y);
    }

    return true;
  }

  @Override public boolean touchUp(int x, int y, int pointer, int button) {
    if (screen.copyButton.touchUp(x, y)) {
      // The copy button only shows the profile id through the loader's message.
      game.getLoader().showMessage(game.getStatistics().getProfileId());
    }

    if (game.getStatistics().getRefState() != 1 && screen.refreshButton.touchUp(x, y)) {
      Session state = game.getGameState();
      state.reset();
      state.withGetNumOfRef();
      state.withCallback(screen, "getNumOfRef");
      state.execute();
    }

    if (game.getStatistics().getDailyState() != 1 && screen.hasNewRefs && screen.greenButton.touchUp(
        x, y)) {
      Session state1 = game.getGameState();
      state1.reset();
      state1.withResetNumOfNewRef();
      state1.withCallback(screen, "resetNumOfNewRef");
      state1.execute();
    }

    if (!game.getStatistics().isOffline() && screen.inputButton.touchUp(x, y)) {
      // libGDX shows the prompt prefilled with the current code and hands the entered text to
      // screen.counter, which acts as the listener.
      Gdx.input.getTextInput(
          screen.counter, game.getLocalization().getReferralsCodePrompt(),
          screen.counter.getText(), ""
      );
    }
    if (game.getStatistics().getTutorialState() != 1 &&
        !game.getStatistics().isOffline() &&
        screen.newButton.touchUp(x, y)) {
      // Codes of 5 to 10 characters inclusive are sent: a 7-character code goes to addRef, while a
      // 4- or 11-character code shows the localized error instead.
      if (screen.counter.getText().length() <= 10 && screen.counter.getText().length() >= 5) {
        Session state2 = game.getGameState();
        state2.reset();
        state2.withAddRef(screen.counter.getText());
        state2.withCallback(screen, "addRef");
        state2.execute();
      } else {
        game.getLoader().showError(game.getLocalization().getReferralsCodeError());
      }
    }

    return true;
  }
}
