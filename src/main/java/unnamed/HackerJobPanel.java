/*
 * Shows a job selection screen. The constructor reads the six job titles and builds six job
 * buttons, in two mirrored columns of three, from one shared template. It also builds a centered
 * mission button and hands input to a HackerJobInputHandler. Each frame, onRender redraws the
 * background and the shared console widgets, then the divider with the label set into a gap, then
 * the buttons. Any job button whose index is above the unlocked level is drawn gray. The static
 * threat state and finger cursor are replaced on every construction and read by onRender.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class HackerJobPanel extends BaseScreen2 {


    private static ThreatState jobState;
    private static FingerCursor cookieEffect;

    LoadTask playerState;
    int topY;
    int headerY;
    String jobLabel;
    String[] jobNames;
    /**
     * Width of each divider piece drawn beside the label. For example, a 500-wide divider with a
     * 10-character label gives (500 - 12 * 16) / 2 = 154, which leaves 192 pixels in the middle:
     * 16 per character plus one character of padding on each side.
     */
    int labelOffset;
    Button[] buttons;
    Button bottomButton;
    /** The atlas, as the panel names it. */
    private final AtlasTextures aiCenter;

    public HackerJobPanel(GameApp game) {
        super(game, 3);
        this.aiCenter = game.getProfile();
        this.topY = HackerConsole.getBottom() + 70;
        this.headerY = topY - 50;
        this.jobLabel = state.getBasicBundle().get("label_hacker_job");
        this.jobNames = new String[6];
        for (int jobIndex = 0; jobIndex < 6; jobIndex++) {
            this.jobNames[jobIndex] = HackerJob.fromIndex(jobIndex).getTitle();
        }
        // gap left and right of the label on the divider line
        this.labelOffset = (aiCenter.getRegion("divLine").getRegionWidth() - (jobLabel.length() + 2) * 16) / 2;
        // The job buttons and the mission button are all copies of this template, so they share
        // its scale, textures and font.
        Button template = new Button(game.getScaleY());
        template.setTextures(aiCenter.getRegion("button"), aiCenter.getRegion("buttonDown"));
        template.setFont(aiCenter.getLargeFont());
        buttons = new Button[6];
        for (int i = 0; i < 3; i++) {
            Button button = new Button(template);
            button.setPosition(score + 5, topY + i * 110);
            button.setText(jobNames[i]);
            buttons[i] = button;
        }
        for (int i = 3; i < 6; i++) {
            Button button = new Button(template);
            // The right column mirrors the left one: x keeps the same score + 5 margin from the
            // right edge, and i - 3 puts jobs 3 to 5 on the same rows as jobs 0 to 2.
            button.setPosition(game.getViewportWidth() - aiCenter.getRegion("button").getRegionWidth() - score - 5, topY + (i - 3) * 110);
            button.setText(jobNames[i]);
            buttons[i] = button;
        }
        Button endButton = new Button(template);
        endButton.setPosition((game.getViewportWidth() - aiCenter.getRegion("button").getRegionWidth()) / 2, 1040);
        endButton.setText(state.getLabelMission());
        bottomButton = endButton;
        jobState = game.getChatManager();
        cookieEffect = new FingerCursor(aiCenter.getCursorRegion(), effects);
        Gdx.input.setInputProcessor(new HackerJobInputHandler(game, this));
    }

    @Override
    public void onRender(float f) {
        // The overlay is read again every frame rather than cached at construction.
        playerState = game.getOverlay();
        effects.resetTransform();
        effects.clearScale();
        effects.drawBackground(aiCenter.getBackground(), 0.0f, 0.0f, game.getScaleX());
        if (!playerState.isPaused()) {
            HackerConsole.animation.update(f);
        }
        StatsPanel.render(f);
        ProgressHud.render(f);
        TabBar.update(f);
        // When overlay flag 4 or 1 is set or its state is 15, pending draws are flushed and the
        // default shader restored before the console renders.
        if (playerState.hasFlag(4)
                || playerState.hasFlag(1)
                || playerState.getState() == 15) {
            effects.flush();
            effects.applyDefaultShader();
        }
        HackerConsole.render();
        effects.applyDefaultShader();
        effects.flush();
        // The divider is drawn as two pieces, 0 to labelOffset and width - labelOffset to width,
        // so the label drawn centered over the same width sits in the gap.
        effects.drawRegionPart(aiCenter.getRegion("divLine"), score + 5, headerY + 10, 0, labelOffset);
        effects.drawRegionClipX(aiCenter.getRegion("divLine"), score + 5, headerY + 10, aiCenter.getRegion("divLine").getRegionWidth() - labelOffset, aiCenter.getRegion("divLine").getRegionWidth());
        effects.setFontColor("black", aiCenter.getLargeFont());
        effects.drawTextCentered(aiCenter.getFont32t(), jobLabel, score + 5, headerY, aiCenter.getRegion("divLine").getRegionWidth());
        effects.setFontColor("grayBlack", aiCenter.getLargeFont());
        for (int i1 = 0; i1 < 6; i1++) {
            // Grayscale is enabled and disabled around each single draw so that only locked jobs
            // turn gray; with unlocked level 2, buttons 3 to 5 are gray.
            if (Settings.getUnlockedLevel() < i1) effects.enableGrayscale();
            effects.drawButton(buttons[i1]);
            if (Settings.getUnlockedLevel() < i1) effects.disableGrayscale();
        }
        if (Navigator.getPrevious() != null) effects.drawButton(bottomButton);
        // During the cookie-interception work, the animated cursor is centered on the first job
        // button.
        if (jobState.getCategory() == ThreatState.ThreatType.WORK_INTERCEPT_COOKIES) {
            cookieEffect.update(buttons[0].getX() + buttons[0].getWidth() / 2.0f, buttons[0].getY() + buttons[0].getHeight() / 2.0f, f);
        }
    }
}
