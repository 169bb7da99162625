/*
 * Shows a window with six labelled buttons, three per column, and a centred OK button, then
 * installs a BoardInputHandler to handle input. The constructor reads the six labels from
 * LessonRegistry indices 0–5 and copies each button from one prototype. It publishes the buttons
 * as selectors and the OK button as actionButton before creating the handler. Each frame draws the
 * window frame, then the six buttons, dimming those whose index is above
 * Settings.getAnimationStep(), and draws the OK button last.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class Board extends BaseScreen2 {
    /**
     * Top of the window frame; the button rows and the OK button are positioned from it.
     */
    int panelTop = 360;
    /**
     * Offset of the first button row below panelTop, so the first row sits at y = 360 + 85 = 445.
     */
    int headerHeight = 85;
    String[] labels = new String[6];
    Button[] buttons;

    Button okButton;
    /** The job buttons and the OK button under the names the picker's input reads. */
    Button[] selectors;
    Button actionButton;

    public Board(GameApp game) {
        super(game, -2);

        for (int i = 0; i < 6; i++)
            labels[i] = LessonRegistry.get(i).getLabel();

        Button prototypeButton = new Button(game.getScaleY());
        prototypeButton.setTextures(assets.getRegion("button"), assets.getRegion("buttonDown"));
        prototypeButton.setFont(assets.getFont32t());

        buttons = new Button[6];
        // left column
        for (int i = 0; i < 3; i++) {
            Button button = new Button(prototypeButton);
            // Rows are 110 apart: i = 0, 1, 2 gives y = 445, 555, 665.
            button.setPosition(score + 10, panelTop + headerHeight + i * 110);
            button.setText(labels[i]);
            buttons[i] = button;
        }

        // right column
        for (int i = 3; i < 6; i++) {
            Button button = new Button(prototypeButton);
            // Mirrors the left column's inset of score + 10 from the right edge. Using (i - 3)
            // puts button 4 on the same row as button 1.
            button.setPosition(game.getViewportWidth() - score - 10 - assets.getRegion("button").getRegionWidth(), panelTop + headerHeight + (i - 3) * 110);
            button.setText(labels[i]);
            buttons[i] = button;
        }

        int windowHeight = assets.getWindow().getRegionHeight();
        okButton = new Button(game.getScaleY());
        // (viewport width - button width) / 2 centres the OK button horizontally.
        okButton.setPosition((game.getViewportWidth() - assets.getButtonBlueVirus().getRegionWidth()) / 2,
                panelTop + windowHeight - assets.getButtonBlueVirus().getRegionHeight() - 58);
        okButton.setLabel(state.getButtonOk(), assets.getFont25b());
        okButton.setTextures(assets.getButtonBlueVirus(), assets.getButtonBlueVirusDown());

        // Points to the same array as buttons, not a copy, so changes to either are seen by both.
        selectors = buttons;
        actionButton = okButton;
        // The handler gets this screen only after selectors and actionButton are assigned.
        Gdx.input.setInputProcessor(new BoardInputHandler(game, this));
    }

    @Override
    public void onRender(float delta) {
        effects.drawFrame(assets.getRegion("window"), score + 5, panelTop);

        for (int i = 0; i < 6; i++) {

            // Only buttons whose index is above the current animation step are drawn between
            // effects.pushAlpha() and resetColor(), so they are dimmed.
            if (Settings.getAnimationStep() < i) {
                effects.pushAlpha();
            }

            effects.draw(buttons[i]);

            if (Settings.getAnimationStep() < i) {
                effects.resetColor();
            }
        }

        effects.draw(okButton);
    }
}
