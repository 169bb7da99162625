/*
 * Builds a one-step screen whose texts all come from the "delayed_screen" localization entry. Its
 * action advances only after two checks pass, and then takes 3491 off the clock.
 */
package unnamed;

public class DelayedScreen extends BaseScreen {
	

	private ProgressDataSource dataSource;
	
	public DelayedScreen(GameApp game) {
		super(game);
		dataSource = game.getLocalization().getStoryTwo().forStep("delayed_screen");
		this.description = dataSource.getDescription();
		this.completionText = dataSource.getCompletionText();
		this.title = dataSource.getTitle();
		notifier.setText(dataSource.getActionLabel());
		this.stepCount = 1;
	}
	
	@Override
	public void onAction() {
		String warning = "";
		Notifier2.show(warning);
		// The course check runs first, so with fewer than 13 courses the clock requirement is
		// never reported.
		if(Settings.getCompletedCourses() < 13) {
			warning = dataSource.getCourseRequiredText(Courses.getName(13));
			Notifier2.show(warning);
			return;
		}
		if(Clock.getValue() < 10000L) {
			warning = dataSource.getRequirementText();
			Notifier2.show(warning);
			return;
		}
		Settings.setChanged(true);
		++this.step;
		Threads.pause(1500L);
		Navigator.update();
		Clock.subtract(3491L);
		Notifier2.show(dataSource.getChangeText(-3491));
	}

}
