package unnamed;

/**
 * The TOR box of the anonymity tab: what TOR does, whether it runs and for how long, and while it
 * is off a button that shows the rewarded ad which switches it on (GameApp's menu timer).
 */
public class Pager {
    private final GameApp game;
    private final int x;
    private final int y;
    private final Button watchButton;

    public Pager(GameApp game, int x, int y) {
        this.game = game;
        this.x = x;
        this.y = y;
        AtlasTextures assets = game.getProfile();
        this.watchButton = new Button(game.getScaleY());
        this.watchButton.setRegions(assets.getRegion("buttonGreenLong"), assets.getRegion("buttonGreenLongDown"));
        this.watchButton.setLabel(game.getLocalization().getWatchAd(), assets.getFont25t());
        this.watchButton.setPosition((game.getDesignWidth() - assets.getRegion("buttonGreenLong").getRegionWidth()) / 2 + x - 5, y + 170);
    }

    public void render(UiRenderer renderer) {
        Localization lang = this.game.getLocalization();
        AtlasTextures assets = this.game.getProfile();
        Menu tor = this.game.getMenu();
        renderer.drawWrappedText(assets.getFont25t(), lang.getTorDescription(), this.x, this.y + 40, this.game.getDesignWidth() - 10);
        if (tor.isActive()) {
            renderer.drawTextCentered(assets.getFont25t(), lang.formatTimeLeft(tor.getTimeLeft()), this.x, this.y + 180, this.game.getDesignWidth() - 10);
        } else {
            renderer.drawTextCentered(assets.getFont25t(), lang.getTorNotActivated(), this.x, this.y + 130, this.game.getDesignWidth() - 10);
            renderer.drawComponent(this.watchButton);
        }
    }

    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return this.watchButton.touchDown(screenX, screenY);
    }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (this.watchButton.touchUp(screenX, screenY) && !this.game.getMenu().isActive()) {
            this.game.getInputRouter().getSmRewarded().showWithDefaultReward();
            return true;
        }
        return false;
    }
}
