/*
 * Walks a ten-step dialog driven by step. showCurrentMessage shows the step's header through
 * Notifier2 and puts the step's body on the button, then advances step and calls Navigator.next.
 * onStepChanged sets the button to the text that belongs to the step before the given one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialDialog extends BaseScreen {
	private final Story102Lang story;

	public TutorialDialog(GameApp game) {
		super(game);
		Intrinsics.checkNotNullParameter(game, "game");
		this.story = game.getLocalization().getStory102().forStep("tutorial_dialog");
		this.title = "";
		this.button.setText(this.story.getIntro());
		this.width = 11;
		this.detail = this.story.getLabel();
		this.hint = "";
	}

	@Override
	public void showCurrentMessage() {
		String header = "";
		Notifier2.show("");
		// Steps outside 0 to 9 keep an empty header, so Notifier2 is shown an empty string.
		switch (step) {
		default:
			break;
		case 0:
			header = this.story.getHeader0();
			break;
		case 1:
			header = this.story.getHeader1();
			break;
		case 2:
			header = this.story.getHeader2();
			break;
		case 3:
			header = this.story.getHeader3();
			break;
		case 4:
			header = this.story.getHeader4();
			break;
		case 5:
			header = this.story.getHeader5();
			break;
		case 6:
			header = this.story.getHeader6();
			break;
		case 7:
			header = this.story.getHeader7();
			break;
		case 8:
			header = this.story.getHeader8();
			break;
		case 9:
			header = this.story.getHeader9();
			break;
		}
		String body = "";
		switch (step) {

		case 0:
			body = this.story.getBody0();
			break;
		case 1:
			body = this.story.getBody1();
			break;
		case 2:
			body = this.story.getBody2();
			break;
		case 3:
			body = this.story.getBody3();
			break;
		case 4:
			body = this.story.getBody4();
			break;
		case 5:
			body = this.story.getBody5();
			break;
		case 6:
			body = this.story.getBody6();
			break;
		case 7:
			body = this.story.getBody7();
			break;
		case 8:
			body = this.story.getBody8();
			break;
		case 9:
			body = this.story.getBody9();
			break;
		// Outside 0 to 9 the button shows the placeholder text instead of a body.
		default:
			body = "[...]";
			break;
		}

		Notifier2.show(header);
		this.button.setText(body);
		this.step++;
		Navigator.next();
	}

	@Override
	public void onStepChanged(int step) {
		String text;
		Button button = this.button;
		// Switching on step - 1 maps step 0 to the intro and step s to body s - 1. So after
		// showCurrentMessage shows body 2 and moves to step 3, step 3 still maps to body 2.
		switch (step - 1) {
		default:
			text = "[...]";
			break;
		case -1:
			text = this.story.getIntro();
			break;
		case 0:
			text = this.story.getBody0();
			break;
		case 1:
			text = this.story.getBody1();
			break;
		case 2:
			text = this.story.getBody2();
			break;
		case 3:
			text = this.story.getBody3();
			break;
		case 4:
			text = this.story.getBody4();
			break;
		case 5:
			text = this.story.getBody5();
			break;
		case 6:
			text = this.story.getBody6();
			break;
		case 7:
			text = this.story.getBody7();
			break;
		case 8:
			text = this.story.getBody8();
			break;
		case 9:
			text = this.story.getBody9();
			break;
		}
		button.setText(text);
		// The button text is set before the superclass handles the step change.
		super.onStepChanged(step);
	}
}
