/*
 * On creation it clears both Missions flags and saves only if either was set. It then places the
 * OK button and installs its own input processor. Each frame draws the window, the heading and
 * three rows, ticking every row whose index is below Missions.getStage(). A release on the button,
 * or a key that passes isTerminalCode, calls game.goBack.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;

/**
 * The quests window of the main menu: the three missions (finish a career game within 3000, 2250
 * and 1500 days), the golden bitcoins each pays, and a mark on those done. The rewards are paid
 * when a finished game sets a new record (Missions); opening the window marks them as seen.
 */
public class QuestsScreen extends BaseScreen2 {
    /**
     * REWARDS[i] goes with tasks[i]; both hold three entries, so the render loop stays in range.
     */
    private static final int[] REWARDS = {10, 30, 60};
    /**
     * Vertical origin of the window; the heading, rows and button are all placed from it.
     */
    private final int originY = 360;
    private final String[] tasks;
    final Button closeButton;

    public QuestsScreen(GameApp game) {
        super(game, -2);
        Localization lang = game.getLocalization();
        this.tasks = new String[]{lang.getTask1(), lang.getTask2(), lang.getTask3()};
        // saveTotalCount runs only when a flag was set, so opening the window with nothing new
        // writes nothing.
        if (Missions.missionNotification || Missions.progressChanged) {
            Missions.missionNotification = false;
            Missions.progressChanged = false;
            GameSettings.saveTotalCount();
        }
        // For a 500-high window, bottom is 860; an 80-high button then gets y 722, leaving 58
        // between its far edge and the window's.
        int bottom = this.originY + this.assets.getWindow().getRegionHeight();
        this.closeButton = new Button(game.getScaleY());
        // score + 5 is the window's left edge, and adding half the width difference centres the
        // button: a 600-wide window and a 200-wide button give an offset of 200.
        this.closeButton.setPosition(this.score + 5 + (this.assets.getWindow().getRegionWidth() - this.assets.getButtonBlueVirus().getRegionWidth()) / 2,
                bottom - this.assets.getButtonBlueVirus().getRegionHeight() - 58);
        this.closeButton.setRegions(this.assets.getButtonBlueVirus(), this.assets.getButtonBlueVirusDown());
        this.closeButton.setLabel(lang.getButtonOk(), this.assets.getFont25bButton());
        // Replaces the current processor, so while this window is open only QuestsInput receives
        // input.
        Gdx.input.setInputProcessor(new QuestsInput());
    }

    @Override
    public void onRender(float delta) {
        int x = this.score + 5;
        int width = this.assets.getWindow().getRegionWidth();
        this.effects.drawRegion(this.assets.getWindow(), x, this.originY);
        this.effects.setFontColor("black", this.assets.getFont32t());
        this.effects.drawTextCentered(this.assets.getFont32t(), this.game.getLocalization().getLabelTasks(), x, this.originY + 40, width);
        this.effects.setFontColor("black", this.assets.getFont25t());
        for (int i = 0; i < this.tasks.length; i++) {
            // Rows are 80 apart, starting at originY + 110: y 470, 550 and 630.
            int rowY = this.originY + 110 + i * 80;
            this.effects.drawRegion(this.assets.getMarkWindow(), x + 30, rowY);
            // Stage 2 ticks rows 0 and 1; stage 0 ticks none.
            if (Missions.getStage() > i) {
                this.effects.drawRegion(this.assets.getMarkTrue(), x + 30 - 7, rowY - 3);
            }
            // The wrap width leaves 260 for the margin, the reward number and the bitcoin icon.
            this.effects.drawWrappedText(this.assets.getFont25t(), this.tasks[i], x + 90, rowY, width - 260);
            // The reward is right-aligned in an 80-wide box that ends 80 short of the window's
            // right edge, just left of the icon.
            this.effects.drawTextRight(this.assets.getFont32t(), "+" + REWARDS[i], x + width - 160, rowY, 80);
            this.effects.drawRegion(this.assets.getGoldBitcoinIcon(), x + width - 70, rowY - 5);
        }
        this.effects.drawComponent(this.closeButton);
    }

    private final class QuestsInput extends InputAdapter {
        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            // Every handler returns true, marking each event as handled.
            closeButton.touchDown(screenX, screenY);
            return true;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            if (closeButton.touchUp(screenX, screenY)) {
                game.goBack();
            }
            return true;
        }

        @Override
        public boolean keyUp(int keycode) {
            // Other keys are swallowed without effect.
            if (StatusCodes.isTerminalCode(keycode)) {
                game.goBack();
            }
            return true;
        }
    }
}
