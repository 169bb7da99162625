/*
 * Routes libGDX pointer input on the board. A press goes to each of the six selectors and to the
 * action button. A release over an unlocked selector makes it the current choice and saves it.
 * Movement, scroll, drag and key events return false, so other processors can still receive them.
 */
package unnamed;

public class BoardInputHandler implements com.badlogic.gdx.InputProcessor{
  private GameApp game;
  private Board board;

  public BoardInputHandler(GameApp game, Board board){
    this.game = game;
    this.board = board;
  }

  @Override
  public boolean touchDown(int screenX, int screenY, int pointer, int button){
    // The bound of 6 requires board.selectors to hold at least six entries.
    for(int i = 0; i < 6; i++){
      board.selectors[i].touchDown(screenX, screenY);
    }

    board.actionButton.touchDown(screenX, screenY);
    return true;
  }

  @Override
  public boolean touchUp(int screenX, int screenY, int pointer, int button){
    for(int i = 0; i < 6; i++){
      // Locked selectors still got the press above, but a release over one changes nothing.
      if(board.selectors[i].containsPoint(screenX, screenY) && Settings.isUnlocked(i)){
        Selection.selected = i;
        Settings.setCurrentStudentJob(i);
        // The choice is saved right after it changes, then a render is requested so the new
        // selection is drawn.
        GameSettings.saveSave();
        game.requestRender();
      }
    }

    // The action button closes the picker.
    if(board.actionButton.containsPoint(screenX, screenY)){
       game.requestRender();
    }
    return true;
  }

  @Override
  public boolean mouseMoved(int screenX, int screenY){
    return false;
  }

  @Override
  public boolean scrolled(float amountX, float amountY){
    return false;
  }

  @Override
  public boolean touchDragged(int screenX, int screenY, int pointer){return false;}

  @Override
  public boolean keyDown(int keycode){return false;}

  @Override
  public boolean keyUp(int keycode){return false;}

  @Override
  public boolean keyTyped(char character){return false;}
}
