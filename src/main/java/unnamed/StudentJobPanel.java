/*
 * Builds the six job buttons once from a shared template, places them in two columns, and installs
 * its own input handler. Each frame draws the background, the stats and progress panels, the tab
 * bar and console, a header line broken around the label, and the buttons, dimming those Settings
 * reports as locked. Input shares the buttons array with rendering: a press goes to every button,
 * and a release a button claims starts that course through LessonRegistry. While the chat
 * manager's category is WORK_FREELANCE, a pointing finger animates over the first job.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

/**
 * The work tab (tab 1), the first screen of a new or continued game: the career console above
 * the six student jobs in two columns of three. Jobs the courses have not opened yet are drawn
 * dimmed; taking one prints which course it needs.
 */
public class StudentJobPanel extends BaseScreen2 {
    /**
     * Static, so each new panel replaces the one finger cursor shared by all instances.
     */
    private static FingerCursor finger;
    private final int topY;
    private final int headerY;
    private final String jobLabel;
    private final int labelOffset;
    final Button[] buttons = new Button[6];

    public StudentJobPanel(GameApp game) {
        super(game, 2);
        // Buttons start 70 below the console height, and the header line sits 50 above them.
        this.topY = HudLog.getHeight() + 70;
        this.headerY = this.topY - 50;
        this.jobLabel = this.state.getLabelStudentJob();
        // Half of how much wider the divider is than the label, counting each character plus two
        // as 16 wide. A 400-wide divider and a 10-character label give (400 - 12*16)/2 = 104,
        // where the divider's gap begins. A long enough label makes this negative.
        this.labelOffset = (this.assets.getRegion("divLine").getRegionWidth() - (this.jobLabel.length() + 2) * 16) / 2;
        Button template = new Button(game.getScaleY());
        template.setRegions(this.assets.getRegion("button"), this.assets.getRegion("buttonDown"));
        template.setFont(this.assets.getFont32t());
        for (int i = 0; i < 6; i++) {
            Button button = new Button(template);
            // Jobs 0 to 2 on the left, 3 to 5 on the right, 110 apart.
            if (i < 3) {
                button.setPosition(this.score + 5, this.topY + i * 110);
            } else {
                button.setPosition(game.getViewportWidth() - this.assets.getRegion("button").getRegionWidth() - this.score - 5, this.topY + (i - 3) * 110);
            }
            // The label comes from LessonRegistry by index, so button i and course i stay paired,
            // and touchUp starts course i for button i.
            button.setText(LessonRegistry.get(i).getLabel());
            this.buttons[i] = button;
        }
        finger = new FingerCursor(this.assets.getFingerAnimation(), this.effects);
        // A course value of -1 in Settings makes the chat manager show its first warning when the
        // panel is built.
        if (Settings.getCourse() == -1) {
            game.getChatManager().showFirstWarning();
        }
        // Input is set last, once the buttons exist, because its handlers read the buttons array.
        Gdx.input.setInputProcessor(new Input());
    }

    @Override
    public void onRender(float delta) {
        // The console panel advances only while the overlay reports no range.
        if (!this.game.getOverlay().hasRange()) {
            HudLog.panel.update(delta);
        }
        this.effects.clearTransforms();
        this.effects.clearScale();
        this.effects.drawRegionScaled(this.assets.getBackground(), 0.0f, 0.0f, this.game.getScaleX());
        StatsPanel.render(delta);
        ProgressHud.render(delta);
        TabBar.update(delta);
        // The console stays in place between two tabs that show it, as on the hacking tab.
        LoadTask overlay = this.game.getOverlay();
        if (overlay.isSelected(4) || overlay.isSelected(1) || overlay.getStartIndex() == 15) {
            this.effects.enableAll();
        }
        HudLog.render();
        this.effects.enableAll();
        this.effects.show();
        // The two clipped draws cover 0 to labelOffset and width minus labelOffset to width,
        // leaving a gap in the middle that the centred label fills.
        this.effects.drawRegionClipX(this.assets.getRegion("divLine"), this.score + 5, this.headerY + 10, 0, this.labelOffset);
        this.effects.drawRegionClipX(this.assets.getRegion("divLine"), this.score + 5, this.headerY + 10, this.assets.getRegion("divLine").getRegionWidth() - this.labelOffset, this.assets.getRegion("divLine").getRegionWidth());
        this.effects.setFontColor("black", this.assets.getFont32t());
        this.effects.drawTextCentered(this.assets.getFont32t(), this.jobLabel, this.score + 5, this.headerY, this.assets.getRegion("divLine").getRegionWidth());
        this.effects.setFontColor("grayBlack", this.assets.getFont32t());
        for (int i = 0; i < 6; i++) {
            // A job the courses have not opened is dimmed.
            if (!Settings.isUnlocked(i)) this.effects.pushAlpha();
            this.effects.drawComponent(this.buttons[i]);
            // resetColor undoes only the pushAlpha above, so an unlocked button drawn after a
            // locked one keeps full strength.
            if (!Settings.isUnlocked(i)) this.effects.resetColor();
        }
        ThreatState.ThreatType category = this.game.getChatManager().getCategory();
        if (category == ThreatState.ThreatType.WORK_FREELANCE) {
            // Aims at the centre of job 0's button: its position plus half its width and height.
            finger.update(this.buttons[0].getX() + this.buttons[0].getWidth() / 2.0f, this.buttons[0].getY() + this.buttons[0].getHeight() / 2.0f, delta);
        }
    }

    /** Tabs, console scrolling and the job buttons; back leaves for the main menu. */
    private final class Input implements InputProcessor {
        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            // Every press reaches the tab bar, the console and all six buttons, so each can track
            // its own pressed state; the event is always consumed.
            TabBar.resize(screenX, screenY);
            HudLog.panel.touchDown(screenX, screenY);
            for (Button jobButton : buttons) jobButton.touchDown(screenX, screenY);
            return true;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            HudLog.panel.touchUp(screenX, screenY);
            for (int i = 0; i < 6; i++) {
                // Buttons are checked after the console and before the tab bar.
                if (buttons[i].touchUp(screenX, screenY)) LessonRegistry.startCourse(i);
            }
            TabBar.handleTouch(screenX, screenY);
            return true;
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer) {
            HudLog.panel.touchDragged(screenX, screenY);
            return true;
        }

        @Override
        public boolean keyUp(int keycode) {
            // Only keys that StatusCodes marks terminal leave for a fresh GameScreen, yet every
            // key is reported as handled.
            if (StatusCodes.isTerminalCode(keycode)) {
                game.setScreen(new GameScreen(game), null);
            }
            return true;
        }

        /**
         * The remaining events return false, leaving them unhandled.
         */
        @Override
        public boolean keyDown(int keycode) { return false; }

        @Override
        public boolean keyTyped(char character) { return false; }

        @Override
        public boolean mouseMoved(int screenX, int screenY) { return false; }

        @Override
        public boolean scrolled(float amountX, float amountY) { return false; }
    }
}
