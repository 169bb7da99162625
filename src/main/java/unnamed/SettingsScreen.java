/*
 * Builds an informational screen whose title, description and content text come from the
 * "settings_screen" story step, and it starts in state 1. Each update shows a notification, marks
 * the settings as changed, advances the screen's counter and refreshes navigation.
 */
package unnamed;

public class SettingsScreen extends BaseScreen {
    private StoryOneLang settings;

    public SettingsScreen(GameApp gameApp) {
        super(gameApp);
        this.settings = gameApp.getLocalization().getStoryOne().forStep("settings_screen");
        this.title = this.settings.getTitle();
        this.description = this.settings.getDescription();
        this.content.setText(this.settings.getContent());
        this.state = 1;
    }

    @Override
    public void update() {
        // These four steps run on every update call, so counter grows by one per call.
        Notifier2.show("");
        Settings.setChanged(true);
        this.counter++;
        Navigator.refresh();
    }
}
