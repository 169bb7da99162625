/*
 * Pages through fifteen localized text pages, one page per tick. Paging needs at least four
 * unlocked entries; until then each tick prints a locked notice naming entry 4, and progress stays
 * where it is.
 */
package unnamed;

public final class TextPageScene extends BaseScreen {
    private final Story101Lang source;

    public TextPageScene(GameApp game) {
        super(game);
        this.source = game.getLocalization().getStory101().forStep("text_page_scene");
        this.title = source.getTitle();
        this.bounds.setText(source.getButtonLabel());
        this.subtitle = source.getSubtitle();
        this.maxProgress = 15;
    }

    @Override
    public void onTick() {
        String text;

        Notifier2.addLine("");

        if (Settings.getUnlockedCount() < 4) {
            StoryCommonLang lang = game.getLocalization().getStoryCommon();
            String name = Courses.getLabel(4);
            Notifier2.addLine(lang.formatLocked(name));
            return;
        }

        int progress = this.progress;

        if (progress == 0) {
            text = source.getFirstPage();
        } else if (progress == 1) {
            text = source.getSecondPage();
        } else if (progress == 2) {
            text = source.getThirdPage();
        } else if (3 <= progress && progress < 8) {
            text = source.getNumberedPage(progress - 2);
        } else if (progress == 8) {
            text = source.getInterludePage();
        } else if (9 <= progress && progress < 15) {
            text = source.getCountedPage(progress - 8, 6);
        } else {
            text = "";
        }

        Notifier2.addLine(text);

        this.progress++;
        Navigator.refresh();
    }

}
