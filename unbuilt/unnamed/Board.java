package unnamed;
import com.badlogic.gdx.Gdx;

public class Board extends BaseScreen2 {
    int panelTop = 360;
    int headerHeight = 85;
    String[] labels = new String[6];
    Button[] buttons;

    Button okButton;

    public Board(GameApp game) {
        super(game, -2);

        // labels[i] goes to buttons[i]: indexes 0-2 fill the left column and 3-5 the right.
        for (int i = 0; i < 6; i++)
            labels[i] = LessonRegistry.get(i).getLabel();

        Button prototypeButton = new Button(game.getScaleY());
        prototypeButton.setTextures(assets.getRegion("button"), assets.getRegion("buttonDown"));
        prototypeButton.setFont(assets.getFont32t());

        buttons = new Button[6];
        // left column
        for (int i = 0; i < 3; i++) {
            Button button = new Button(prototypeButton);
            // Rows sit 110 apart from panelTop + headerHeight: with 360 and 85 they start at 445,
            // 555 and 665.
            button.setPosition(score + 10, panelTop + headerHeight + i * 110);
            button.setText(labels[i]);
            buttons[i] = button;
        }

        // right column
        for (int i = 3; i < 6; i++) {
            Button button = new Button(prototypeButton);
            // Mirrors the left column's x offset from the opposite edge, less the button texture
            // width.
            button.setPosition(game.getViewportHeight() - score - 10 - assets.getRegion("button").getWidth(), panelTop + headerHeight + (i - 3) * 110);
            button.setText(labels[i]);
            buttons[i] = button;
        }

        int windowHeight = assets.getWindow().getHeight();
        okButton = new Button(game.getScaleY());
        // Centred across the viewport, with the bottom edge 58 above the window frame's bottom.
        okButton.setPosition((game.getViewportHeight() - assets.getButtonBlueVirus().getWidth()) / 2,
                panelTop + windowHeight - assets.getButtonBlueVirus().getHeight() - 58);
        okButton.setTextStyle(state.getTitleFont(), assets.getButtonCredits());
        okButton.setTextures(assets.getButtonBlueVirus(), assets.getButtonBlueVirusDown());

        Gdx.input.setInputProcessor(new BoardInputHandler(game, this));
    }

    @Override
    public void render(float delta) {
        effects.drawFrame(assets.getRegion("window"), score + 5, panelTop);

        for (int i = 0; i < 6; i++) {

            // Only buttons whose index is above the current animation step are drawn between
            // effects.begin() and end().
            if (Settings.getAnimationStep() < i) {
                effects.begin();
            }

            effects.draw(buttons[i]);

            if (Settings.getAnimationStep() < i) {
                effects.end();
            }
        }

        effects.draw(okButton);
    }
}
