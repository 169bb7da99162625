/*
 * Runs a numbered tutorial one step per call to showCurrentMessage. Each call picks the localized
 * line for the current step, charges the wallet on four paid steps, shows the line through
 * Notifier2, advances step and calls Navigator.next. The text comes from the story bundle that the
 * constructor fetches for the hint_tutorial step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HintTutorial extends BaseScreen {
	private final Story100Lang story;

	public HintTutorial(GameApp game) {
		super(game);
		Intrinsics.checkNotNullParameter(game, "game");
		this.story = game.getLocalization().getStory100().forStep("hint_tutorial");
		this.title = this.story.getIntro();
		this.button.setText(this.story.getPrompt());
		this.width = 70;
	}

	@Override
	public void showCurrentMessage() {
		String message = "";
		Notifier2.show("");
		// Steps 4, 9, 15 and 39 cost 400, 500, 600 and 1600. If the wallet cannot cover the price,
		// the price message is shown and the method returns before busy is set, so step stays put
		// and the same paid step runs again on the next call.
		switch (step) {
		case 4:
			if (!Wallet.canAfford(400L)) {
				String m = this.story.getPriceMessage(400);
				Notifier2.show(m);
				return;
			}
			break;
		case 9:
			if (!Wallet.canAfford(500L)) {
				String m = this.story.getPriceMessage(500);
				Notifier2.show(m);
				return;
			}
			break;
		case 15:
			if (!Wallet.canAfford(600L)) {
				String m = this.story.getPriceMessage(600);
				Notifier2.show(m);
				return;
			}
			break;
		case 39:
			if (!Wallet.canAfford(1600L)) {

				String m = this.story.getPriceMessage(1600);
				Notifier2.show(m);
				return;
			}
			break;

		}

		Settings.setBusy(true);
		switch (step) {
		case 0:
			message = this.story.getLine0();
			break;
		case 1:
			message = this.story.getLine1();
			break;
		case 2:
			message = this.story.getLine2();
			break;
		case 3:
			message = this.story.getLine3();
			break;
		case 4:
			// Spending happens only after the matching canAfford check above has passed for this
			// same amount.
			Wallet.spend(400);
			message = this.story.getLine4();
			break;
		case 5:
			message = this.story.getLine5();
			break;
		case 6:
			message = this.story.getLine6();
			break;
		case 7:
			message = this.story.getLine7();
			break;
		case 8:
			message = this.story.getLine8();
			break;
		case 9:
			Wallet.spend(500);
			message = this.story.getLine9();
			break;
		case 10:
			message = this.story.getLine10();
			break;
		case 11:
			message = this.story.getLine11();
			break;
		case 12:
			message = this.story.getLine12();
			break;
		case 13:
			message = this.story.getLine13();
			break;
		case 14:
			message = this.story.getLine14();
			break;
		case 15:
			Wallet.spend(600);
			message = this.story.getLine15();
			break;
		case 31:
			message = this.story.getLine20();
			break;
		case 32:
			message = this.story.getLine21();
			break;
		case 38:
			message = this.story.getLine22();
			break;
		case 39:
			Wallet.spend(1600);
			message = this.story.getLine23();
			break;
		case 46:
			message = this.story.getLine24();
			break;
		case 51:
			message = this.story.getLine25();
			break;
		case 52:
			message = this.story.getLine26();
			break;
		case 54:
			message = this.story.getLine27();
			break;
		case 61:
			message = this.story.getLine28();
			break;
		case 65:
			message = this.story.getLine29();
			break;
		case 69:
			message = this.story.getLine30();
			break;

		default:
			// Each range passes an offset from step plus a fixed number; step 16 gives
			// getRangeA(2, 8) and step 20 gives getRangeA(6, 8).
			if (16 <= this.step && this.step < 21) {
				message = this.story.getRangeA(this.step - 14, 8);
			} else if (this.step == 21) {
				message = this.story.getLine16();
			} else if (this.step == 22) {
				message = this.story.getLine17();
			} else if (this.step == 23) {
				message = this.story.getLine18();
			} else if (this.step == 24) {
				message = this.story.getLine19();
			} else if (25 <= this.step && this.step < 27) {
				message = this.story.getRangeB(this.step - 24, 2);
			} else if (27 <= this.step && this.step < 31) {
				message = this.story.getRangeC(this.step - 26, 4);
			} else if (33 <= this.step && this.step < 38) {
				message = this.story.getRangeD(this.step - 32, 5);
			} else if (40 <= this.step && this.step < 46) {
				message = this.story.getRangeE(this.step - 38, 8);
			} else if (47 <= this.step && this.step < 51) {
				// Steps 47 to 50, 53 and 55 to 60 share getRangeF with offset step - 46, so 47
				// gives 1, 53 gives 7 and 60 gives 14.
				message = this.story.getRangeF(this.step - 46, 15);
			} else if (this.step == 53) {
				message = this.story.getRangeF(this.step - 46, 15);
			} else if (55 <= this.step && this.step < 61) {
				message = this.story.getRangeF(this.step - 46, 15);
			} else if (62 <= this.step && this.step < 65) {
				message = this.story.getRangeG(this.step - 61, 10);
			} else if (66 <= this.step && this.step < 69) {
				message = this.story.getRangeG(this.step - 61, 10);
			} else {
				// Every step not matched elsewhere, including any past 69 or below 0, uses
				// getRangeH with step + 1 and width, which the constructor sets to 70.
				message = this.story.getRangeH(this.step + 1, this.width);
			}
			break;
		}
		Notifier2.show(message);
		this.step++;
		Navigator.next();
	}
}
