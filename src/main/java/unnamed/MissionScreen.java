/*
 * The constructor installs a TouchGestureHandler as the input processor, replacing the previous
 * one. onShow re-enters the current step, and onRender advances and draws everything each frame.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

/**
 * The storyline screen of a career game: the story console (Notifier2) with the current step of
 * the storyline below it, over the status panels and the tab bar. Touches go to the tab bar, the
 * console and the step (TouchGestureHandler); back returns to the work tab.
 */
public class MissionScreen extends BaseScreen2 {

    public MissionScreen(GameApp game) {
        super(game, 7);
        Gdx.input.setInputProcessor(new TouchGestureHandler(game));
    }

    @Override
    public void onShow() {
        if (Navigator.getPrevious() != null) {
            Navigator.getPrevious().getProgress().onEnter();
        }
    }

    @Override
    public void onRender(float delta) {
        Notifier2.scroll.update(delta);
        // The background is drawn first, so the panels, tab bar, console and step layer over it in
        // call order, with Navigator.render's step on top.
        effects.drawRegionScaled(assets.getBackground(), 0, 0, game.getScaleX());
        StatsPanel.render(delta);
        ProgressHud.render(delta);
        TabBar.update(delta);
        Notifier2.draw();
        Navigator.render();
    }
}
