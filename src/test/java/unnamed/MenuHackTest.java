/*
 * Sets storyline 102 to a chosen step and progress, saves it, and walks from story select to the
 * mission screen and the hack level it opens. level() reaches the LevelScreen wrapped in the
 * current GameLayerScreen by reflection, and playToWin steers its marker with the on-screen
 * buttons while reading LevelPresenter's value. One test loses by idling, retries and wins, with
 * the step and the save moving to 1. The other wins from step 22 to 23. Both return to the same
 * MissionScreen instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

import java.lang.reflect.Field;

import ru.zennetor.hackersimulator.host.GameHost;

/**
 * The hack mini-game opened from a story step of storyline 102. Doing nothing loses (the
 * marker drifts off the bar): "start again" gives a new level. Playing wins: "return to the
 * story" goes back to the story screen, which has moved on.
 */
public class MenuHackTest extends MenuHost {
    @Test
    public void loseRetryWinAndReturnFromStoryScreen3() throws Exception {
        MissionScreen story = storyStep(0, 7);
        LevelScreen level = level(host);
        // Five idle seconds let the drift carry the marker off the bar.
        host.waitSeconds(5);
        assertTrue(LevelScreen.getPresenter(level).isFinished());
        assertTrue(shows("О, нет!"));
        tapText("Начать заново");
        // The retry builds a new LevelScreen, whose points start again at 0.
        assertNotSame(level, level(host));
        assertTrue(shows("Очки 0"));

        playToWin(host);
        assertTrue(shows("Задачи выполнены!"));
        assertEquals(1, Navigator.getCurrentTarget().getStep());
        assertTrue(save("target.file").contains("step=1\n"));
        tapText("Вернуться в сюжет");
        assertSame(story, host.currentScreen());
    }

    @Test
    public void winFromHackScene() throws Exception {
        MissionScreen story = storyStep(22, 0);
        playToWin(host);
        assertTrue(shows("Взлом завершен!"));
        assertEquals(23, Navigator.getCurrentTarget().getStep());
        tapText("Вернуться в сюжет");
        assertSame(story, host.currentScreen());
    }

    /**
     * A career game on storyline 102 at the given step and progress (as story select starts and
     * saves one), continued from story select to its mission screen, whose step button is pressed.
     */
    private MissionScreen storyStep(int step, int progress) throws Exception {
        mainMenu();
        Navigator.unlock(102);
        Navigator.initTarget(102);
        Navigator.getCurrentTarget().setStep(step);
        Navigator.getCurrentTarget().getProgress().setValue(progress);
        // Both the save and the target are written, so the continue path loads this step and
        // progress rather than the fresh target.
        GameSettings.saveSave();
        GameSettings.saveTarget();
        tapText(game.getLocalization().getLabelStoryMode());
        tapText(game.getLocalization().getContinueGame());
        // Taps bottom tab 2: the tabs start at x 65 and are 118 px apart on the row at y 1225.
        host.tap(65 + 118 * 2, 1225);
        tap(((HackerJobPanel) host.currentScreen()).bottomButton);
        MissionScreen story = (MissionScreen) host.currentScreen();
        // Tapping the progress widget opens the level; level(host) then throws if the current
        // screen is not a layer holding a LevelScreen.
        tap(Navigator.getCurrentTarget().getProgress().bounds);
        level(host);
        return story;
    }

    static LevelScreen level(GameHost host) throws Exception {
        // Reads the private gameScreen field, so the current screen must be a GameLayerScreen;
        // otherwise get or the cast throws.
        Field wrapped = GameLayerScreen.class.getDeclaredField("gameScreen");
        wrapped.setAccessible(true);
        return (LevelScreen) wrapped.get(host.currentScreen());
    }

    /**
     * Plays the open level to a win with its << and >> buttons, watching the marker: it keeps the
     * marker near the middle of the green zones (they drift it right) and every 40 frames sweeps it
     * to -25, then to +25 and back, which reaches every timed event (they appear 20 to 30 away).
     */
    static void playToWin(GameHost host) throws Exception {
        LevelScreen level = level(host);
        LevelPresenter presenter = LevelScreen.getPresenter(level);
        TextureRegion button = level.getGame().getProfile().getButtonTexture();
        // Vertical centre of the << and >> buttons, which start at y 624 and are as tall as the
        // profile's button texture.
        float y = 624 + button.getRegionHeight() / 2f;
        int phase = 0;
        int since = 0;
        // since adds 2 per tap and 1 per idle frame, and the loop gives up after 6000 rounds; the
        // assert after it then fails.
        for (int i = 0; i < 6000 && !presenter.isFinished(); i++) {
            float value = presenter.getValue();
            if (phase == 0 && since >= 40) {
                phase = 1;
                since = 0;
            }
            // && binds tighter than ||. The phase moves on before a button is chosen, so the same
            // round already taps the new direction, and % 3 takes phase 2 back to 0.
            if (phase == 1 && value <= -25 || phase == 2 && value >= 25) {
                phase = (phase + 1) % 3;
            }
            // In phase 0 a value of 8 taps <<, while a value of 3 taps nothing and lets the green
            // zones drift it right.
            if (phase == 1 || phase == 0 && value > 5) {
                host.tap(70 + button.getRegionWidth() / 2f, y);
                since += 2;
            } else if (phase == 2) {
                host.tap(481 + button.getRegionWidth() / 2f, y);
                since += 2;
            } else {
                host.frame();
                since++;
            }
        }
        assertTrue(presenter.isFinished());
    }
}
