/*
 * Base for screens that keep an integer id and, at construction, copy into fields the GameApp's
 * input handler, profile, localization and camera X offset. The lifecycle and resize callbacks do
 * nothing, so subclasses override only the ones they need.
 */
package unnamed;

public abstract class BaseScreen2 implements ViewListener {
    private int id;
    protected AtlasTextures assets;
    protected ScaleOffsetDrawable effects;
    protected GameApp game;
    protected Localization state;
    protected int score;

    public void onPause() {
    }

    public void onShow() {
    }

    protected BaseScreen2(GameApp gameApp, int i) {
        this.game = gameApp;
        this.effects = gameApp.getInputHandler();
        this.assets = gameApp.getProfile();
        this.state = gameApp.getLocalization();
        // The score field gets the camera X offset once, here, and is not read from the game
        // again.
        this.score = gameApp.getCameraOffsetX();
        this.id = i;
    }

    @Override
    public void onResize(int i, int i2) {
    }

    public int getId() {
        return this.id;
    }

    public void onHide() {
    }

    public void onResume() {
    }
}
