/*
 * Shows a four-step story screen whose texts come from the "story_screen" localization entry, one
 * text per action.
 */
package unnamed;

public final class StoryScreen extends BaseScreen {
	private final Story102Lang dataSource;
	
	public StoryScreen(GameApp game) {
		super(game);
		this.dataSource = game.getLocalization().getStory102().forStep("story_screen");
		this.title = "";
		notifier.setText(this.dataSource.getActionLabel());
		this.stepCount = 4;
		this.description = this.dataSource.getDescription();
		this.completionText = this.dataSource.getCompletionText();
	}

	@Override
	public void onAction() {
		Notifier2.show("");
		String text = "";
		// Steps 0 to 2 each pick their own text. Any other step matches no case, so text keeps its
		// initial value, and the step still advances.
		switch(this.step) {
		case 0:
			text = this.dataSource.getFirstStepText();
			break;
		case 1:
			text = this.dataSource.getSecondStepText();
			break;
		case 2:
			text = this.dataSource.getThirdStepText();
		}
		
		Notifier2.show(text);
		++this.step;
		Navigator.update();
	}
}
