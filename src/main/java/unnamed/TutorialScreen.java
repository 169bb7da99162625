package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tutorial screen of 53 steps, whose log lines come from the tutorial_screen strings. Each onTick
 * logs one line for the current step and moves on by one. Steps 1 and 21 also charge the Wallet;
 * when funds fall short, they log a shortfall line and leave the step unchanged, so the next tick
 * tries again. Runs of steps share a counted line, while single steps between them have lines of
 * their own.
 */
public final class TutorialScreen extends BaseScreen {
    private final Story100Lang strings;

    public TutorialScreen(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        strings = game.getLocalization().getStory100().forStep("tutorial_screen");
        super.title = strings.getTitle();
        this.bounds.setText(strings.getTaskLabel());
        this.maxProgress = 53;
    }

    @Override
    public void onTick() {
        String str;
        Notifier2.addLine("");
        // Because && binds tighter than ||, this is true only for step 1 without 1800 or step 21
        // without 2100.
        if (progress == 1 && !Wallet.hasFunds(1800) || progress == 21 && !Wallet.hasFunds(2100)) {
            if (progress == 1)
                str = strings.getInsufficientFundsLine(1800);
            else if (progress == 21)
                str = strings.getInsufficientFundsLine(2100);
            else throw new IllegalStateException();
            Notifier2.addLine(str);
            return;
        }
        // This is set on every tick that gets past the funds check.
        Settings.setTutorialActive(true);
        // Counted lines take an offset and a total. Step 5 gives getProgressLine(4, 11), step 10
        // gives (9, 11), step 25 gives (5, 11) and step 34 gives (3, 6). Steps 9, 12, 26, 31 and
        // 33 show their own lines instead.
        if (progress == 0)
            str = strings.getStep0Line();
        else if (progress == 1) {
            // This branch is reached only when hasFunds(1800) was true earlier on this tick.
            Wallet.charge(1800);
            str = strings.getStep1Line();
        } else if (2 <= progress && progress < 9)
            str = strings.getProgressLine(progress - 1, 11);
        else if (progress == 9)
            str = strings.getStep9Line();
        else if (10 <= progress && progress < 12)
            str = strings.getProgressLine(progress - 1, 11);
        else if (progress == 12)
            str = strings.getStep12Line();
        else if (13 <= progress && progress < 16) {
            // Steps 13 to 15 give 1 to 3 of 4 here. The ranges 18 to 19, 39 to 44 and 46 to 50
            // count the same way, each starting from 1.
            str = strings.getStep13To15Line(progress - 12, 4);
        } else if (progress == 16)
            str = strings.getStep16Line();
        else if (progress == 17)
            str = strings.getStep17Line();
        else if (18 <= progress && progress < 20)
            str = strings.getStep18To19Line(progress - 17, 3);
        else if (progress == 20)
            str = strings.getStep20Line();
        else if (progress == 21) {
            Wallet.charge(2100);
            str = strings.getStep21Line();
        } else if (22 <= progress && progress < 26)
            str = strings.getProgressLine(progress - 20, 11);
        else if (progress == 26)
            str = strings.getStep26Line();
        else if (27 <= progress && progress < 31)
            str = strings.getProgressLine(progress - 20, 11);
        else if (progress == 31)
            str = strings.getStep31Line();
        else if (progress == 32)
            str = strings.getProgressLine(progress - 31, 6);
        else if (progress == 33)
            str = strings.getStep33Line();
        else if (34 <= progress && progress < 38)
            str = strings.getProgressLine(progress - 31, 6);
        else if (progress == 38)
            str = strings.getStep38Line();
        else if (39 <= progress && progress < 45)
            str = strings.getStep39To44Line(progress - 38, 7);
        else if (progress == 45)
            str = strings.getStep45Line();
        else if (46 <= progress && progress < 51)
            str = strings.getStep46To50Line(progress - 45, 6);
        else if (progress == 51)
            str = strings.getStep51Line();
        else if (progress == 52)
            str = strings.getStep52Line();
        else
            str = strings.getFinishedLine(progress + 1, maxProgress);
        // Every branch sets str, so exactly one line is logged per tick. From step 53 on, the
        // fallback uses getFinishedLine(progress + 1, 53), for example (54, 53) at step 53.
        Notifier2.addLine(str);
        progress += 1;
        Navigator.refresh();
    }
}
