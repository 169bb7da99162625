/*
 * Intro splash that draws the background and logo each frame. Between 1.5 s and 3 s it fades in a
 * split hacker/student icon, and at 3 s it hands over to GameScreen. Each onShow clears the
 * session's queued data, starts the billing ping and commits the session once everything is
 * queued. The elapsed and transitioned fields carry the timing across render calls.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class IntroScreen extends BaseScreen2 {

    LoadTask loadTask;
    boolean transitioned = false;
    float elapsed = 0f;
    private float iconX = 0;

    public IntroScreen(GameApp game) {
        super(game, 1);
        // Centres the hacker icon horizontally; the student icon reuses this x so the two halves
        // line up.
        this.iconX = (game.getViewportWidth() - Assets.getRegion("iconHacker").getRegionWidth())/2;
    }

    @Override
    public void onRender(float delta) {
        this.loadTask = game.getOverlay();
        effects.updateVisibility();
        effects.clearTransforms();
        effects.drawRegionScaled(Assets.getBackground(), 0,0, game.getScaleX());
        elapsed += delta;
        // The transitioned flag makes setScreen fire once, even though rendering continues after 3
        // s.
        if (elapsed >= 3f && !transitioned) {
            game.setScreen(new GameScreen(game), new PulseAnimation());
            transitioned = true;
        }
        if (elapsed >= 1.5f && !loadTask.hasRange()) {
            // Alpha rises linearly from 0 at 1.5 s to 1 at 3 s; at elapsed 2.25 it is (0.75)/1.5 =
            // 0.5.
            effects.setAlphaScale(Math.min(1f, (elapsed - 1.5f) / 1.5f)); // плавное появление
            // Right half of the hacker icon, from half its width to full width, plus the left half
            // of the student icon, drawn at the same spot, form one combined picture.
            effects.drawRegionClipX(Assets.getRegion("iconHacker"), iconX, 130f, (int)(Assets.getRegion("iconHacker").getRegionWidth()*0.5f), Assets.getRegion("iconHacker").getRegionWidth());
            effects.drawRegionClipX(Assets.getRegion("iconStudent"), iconX, 130f, 0, (int)(Assets.getRegion("iconStudent").getRegionWidth()*0.5f));
            if (game.isBeta()) effects.drawRegion(Assets.getBetaBadge(), iconX + 10f, 330f);
            effects.resetAlphaScale();
        }
        effects.enableScale();
        effects.drawRegion(Assets.getRegion("logo"), (game.getViewportWidth() - Assets.getRegion("logo").getRegionWidth())/2, 500f);
    }

    @Override
    public void onShow() {
        Session session = game.getGameState();
        // Queues the startup server requests every time this screen resumes.
        session.clearTasks();
        session.clearMessages();
        session.clearStatistics();
        session.clearProfile();
        session.clearSettings();
        session.clearFlags();
        session.clearSaves();
        // The billing manager starts its server ping once the startup requests are queued.
        game.getBillingManager().startPing();
        // The referral code is re-requested only for a non-negative uid whose stored code is
        // empty.
        if (GameSettings.getUid() >= 0 && game.getStatistics().getRefCode().equals("")) {
            game.getGameState().clearRefCode();
            Gdx.app.log("settings", "getRefCode");
        }
        game.getGameState().commit();
    }
}
