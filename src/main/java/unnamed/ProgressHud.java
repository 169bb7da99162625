/*
 * Draws the level name, a rating bar and an anonymity bar, each with a "current/max" caption, from
 * static state. setup must run before render, because render reads the drawing helper, x offset
 * and skin that setup stores.
 */
package unnamed;

public class ProgressHud {
    private static FadingLabel batch;
    private static int baseX;
    private static AtlasTextures skin;

    public static void render(float time) {
        // The font colour is set before the level name so that the wrapped text, up to 355 wide,
        // uses it.
        batch.setFontColor("black", skin.getFont25t());
        batch.drawWrappedText(skin.getFont25t(), Randomizer.getLevelName(), baseX + 12, 8.0f, 355);
        batch.pushAlpha();
        batch.drawRegion(skin.getRegion("progressBar"), baseX + 5 + 30, 62.0f);
        batch.resetColor();
        // Below level 9 the rating bar is clipped to rating / required of the region width (200
        // wide, rating 50, required 100 gives 100); from level 9 on it is drawn full.
        if (Randomizer.getLevel() < 9) {
            batch.drawRegionClipX(skin.getRegion("progressBar"), baseX + 5 + 30, 62.0f, 0, (int) (skin.getRegion("progressBar").getRegionWidth() * ((float) RatingChecker.getRating() / (float) Randomizer.getRequiredRating())));
        } else {
            batch.drawRegion(skin.getRegion("progressBar"), baseX + 5 + 30, 62.0f);
        }
        FadingLabel fadingLabel = batch;
        com.badlogic.gdx.graphics.g2d.BitmapFont font25t = skin.getFont25t();
        fadingLabel.drawTextInRect(font25t, RatingChecker.getRating() + "/" + Randomizer.getRequiredRating(), baseX + 5 + 30, 70.0f, skin.getRegion("progressBar").getRegionWidth(), 14);
        // The fade and the clip width both use current / max anonymity; in float arithmetic a zero
        // max gives NaN or Infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
        batch.applyFade(((float) Anonymity.getCurrent()) / ((float) Anonymity.getMax()));
        batch.drawRegion(skin.getRegion("progressBar"), baseX + 5 + 30, 112.0f);
        batch.flushBatchColor();
        batch.applyFadeOut(((float) Anonymity.getCurrent()) / ((float) Anonymity.getMax()));
        batch.drawRegionClipX(skin.getRegion("progressBar"), baseX + 5 + 30, 112.0f, 0, (int) (skin.getRegion("progressBar").getRegionWidth() * (((float) Anonymity.getCurrent()) / ((float) Anonymity.getMax()))));
        batch.restoreBatchColor();
        FadingLabel fadingLabel2 = batch;
        com.badlogic.gdx.graphics.g2d.BitmapFont font25t2 = skin.getFont25t();
        fadingLabel2.drawTextInRect(font25t2, Anonymity.getCurrent() + "/" + Anonymity.getMax(), baseX + 5 + 30, 120.0f, skin.getRegion("progressBar").getRegionWidth(), 14);
        // The frame regions are drawn after the bars and captions, so they sit on top of them.
        batch.drawRegion(skin.getRegion("ratingBar"), baseX + 4, 53.0f);
        batch.drawRegion(skin.getRegion("anonBar"), baseX + 4, 103.0f);
    }

    /**
     * Stores the drawing helper, the horizontal offset and the texture skin from the app, and
     * every later render call uses them.
     */
    public static void setup(GameApp gameApp) {
        batch = gameApp.getTouchHandler();
        baseX = gameApp.getCameraOffsetX();
        skin = gameApp.getProfile();
    }
}
