/*
 * Window screen that draws a panel, a title from a ScoreSource and two labelled buttons, one for
 * time and one for the score. The constructor places the buttons once from the window region's
 * height and hands input to a StageInputListener.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class WidgetWindow extends BaseScreen2{
  ScoreSource dataSource;

  Button timeLabel;
  Button scoreLabel;

  int originY;
  // Left edge of the window: the camera offset that centres the 720-wide layout.
  int originX;

  public WidgetWindow(GameApp game, ScoreSource dataSource){
    super(game, -2);
    this.dataSource = dataSource;

    originY = 360;
    originX = score;
    int height = assets.getWindow().getRegionHeight();

    Button button = new Button(game.getScaleY());
    // Each button's top sits 58 below the window top: a window 400 high with a button 80 high
    // gives y = 360 + 400 - 80 - 58 = 622.
    button.setPosition(originX + 266, originY + height - assets.getTransparentButton().getRegionHeight() - 58);
    button.setBackgrounds(assets.getTransparentButton(), assets.getTransparentButtonDown());
    button.setLabel(game.getLocalization().getTimeLabel(), assets.getFont25b());
    timeLabel = button;

    Button button2 = new Button(game.getScaleY());
    button2.setPosition(originX + 454, originY + height - assets.getButtonBlueVirus().getRegionHeight() - 58);
    button2.setBackgrounds(assets.getButtonBlueVirus(), assets.getButtonBlueVirusDown());
    button2.setLabel(dataSource.getScore(), assets.getFont25bButton());
    scoreLabel = button2;

    // This replaces the active input processor, so building the window takes input from the
    // previous screen.
    Gdx.input.setInputProcessor(new StageInputListener(game, this));
   }

  @Override
  public void onRender(float d){
    effects.drawRegion(assets.getRegion("window"), originX + 5, originY);

    int width = assets.getWindow().getRegionWidth();
    effects.drawText(assets.getFont32t(), dataSource.getTitle(),
      originX + 24, originY + 50, width - 48, 350);
    effects.draw(timeLabel);
    effects.draw(scoreLabel);
  }

  @Override
  public void onHide(){}

  @Override
  public void onPause(){}

  @Override
  public void onResize(int w, int h){}

  @Override
  public void onResume(){}

}
