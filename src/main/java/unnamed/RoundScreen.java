/*
 * A one-step story screen. Each tick adds a blank line and then either a rolled line, or, once
 * Randomizer.getRoll() reaches 6 or more, it marks the game finished, advances navigation and
 * raises the rating.
 */
package unnamed;

public class RoundScreen extends BaseScreen {

	private StoryOneLang resources;

	public RoundScreen(final GameApp gameApp) {
		super(gameApp);
		this.resources = gameApp.getLocalization().getStoryOne().forStep("round_screen");
		this.detail = this.resources.getDetail();
		this.title = this.resources.getTitle();
		this.bounds.add(this.resources.getLabel());
	}

	@Override
	public void onTick() {
		Notifier2.addLine("");
		if (Randomizer.getRoll() < 6) {
			Notifier2.addLine(this.resources.getRoll(Randomizer.getRoll(6)));
		} else {
			Settings.setFinished(true);
			++this.progress;
			Navigator.advance();
			Notifier2.addLine(this.resources.getTitleText());
			RatingChecker.update(1000L);
		}

	}

	{
		// Runs right after super() and before the constructor body.
		this.maxProgress = 1;
	}
}
