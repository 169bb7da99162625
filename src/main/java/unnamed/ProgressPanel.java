/*
 * Tracks progress toward a cap of 2000 that grows only on "botnet" events, saving state after
 * every event. Progress is drawn as a horizontally centered bar filled by progress over
 * maxProgress, with the count as text over it.
 */
package unnamed;

public class ProgressPanel extends BaseScreen {
    private StoryOneLang settings;

    public ProgressPanel(GameApp game2) {
        super(game2);

        settings = game2.getLocalization().getStoryOne().forStep("progress_panel");

        detail = settings.getDetail();
        title = settings.getTitle();
        maxProgress = 2000;
    }

    @Override
    public void onEvent(String event, int additional) {
        if(event.equals("botnet")){
            progress += additional;
        }

        // The clamp runs on every event, so progress never stays above maxProgress once an event
        // is handled.
        progress = Math.min(maxProgress, progress);

        // Refreshing and saving also happen for events that changed nothing.
        Navigator.refresh();
        Settings.save();
        Settings.sync();
        GameSettings.saveSave();
        GameSettings.saveTarget();
    }

    @Override
    public void render(){
        canvas.drawWrapped(resources.getFont(), title, margin  + 5, bounds.getBottom() + 15, game2.getDesignWidth());

        canvas.drawText(resources.getFont(), settings.getProgressLabel(), margin + 10, (bounds.getBottom() + 152));
        canvas.dim();

        canvas.drawRegion(resources.getRegion("progressBarRounded"), (game2.getViewportWidth() - resources.getRegion("progressBarRounded").getRegionWidth()) / 2, bounds.getY() + 150);
        canvas.resetColor();
        // The float cast keeps the ratio from truncating to zero; at 500 of 2000, a 400-pixel bar
        // draws its first 100 pixels.
        canvas.drawRegionClipX(resources.getRegion("progressBarRounded"), (game2.getViewportWidth() - resources.getRegion("progressBarRounded").getRegionWidth()) / 2, bounds.getY() + 150, 0, (int)(resources.getRegion("progressBarRounded").getRegionWidth() * ((float)progress / maxProgress)));
        canvas.drawTextCentered(resources.getFont25t(), progress + "/" + maxProgress, (game2.getViewportWidth() - resources.getRegion("progressBarRounded").getRegionWidth()) / 2, bounds.getY() + 155, resources.getRegion("progressBarRounded").getRegionWidth());
    }
}
