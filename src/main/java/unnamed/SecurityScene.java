/*
 * A story step that completes only when three requirements hold, checked in order: level 12 or
 * higher, a balance of at least 2500, and possession of thread item 1. Each tick shows the message
 * for the first one that fails. Example: at level 12 with a balance of 2000, the low-balance text
 * is shown.
 */
package unnamed;

public class SecurityScene extends BaseScreen {
    private ProgressDataSource profileRef;

    public SecurityScene(GameApp game) {
        super(game);
        profileRef = game.getLocalization().getStoryTwo().forStep("security_scene");
        this.subtitle = profileRef.getDescription();
        this.detail = profileRef.getDetail();
        this.title = profileRef.getTitle();
        this.bounds.setText(profileRef.getButtonText());
        this.maxProgress = 1;
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        if (GameState2.getLevel() < 12)
            Notifier2.addLine(profileRef.formatLevelRequirement(Courses.getLabel(12)));
        else if (GameState2.getBalance() < 2500)
            Notifier2.addLine(profileRef.getLowBalanceText());
        else if (!Threads.has(1L))
            Notifier2.addLine(profileRef.getMissingItemText());
        else {
            // Item 1 is consumed only on success, after all three checks have passed.
            Threads.remove(1L);
            GameState2.setFlag(true);
            this.progress++;
            Navigator.next();
        }
    }
}
