/*
 * Base job whose name and message lists come from the hacker-job bundle, under keys built from a
 * tag prefix. The constructor reads "<tag>_count", parses it as an int, and loads that many
 * success texts and that many failure texts. isBusy defers to isBlocked. isBlocked shows the
 * warning text and blocks the job when the game menu is active and the anonymity cost is not
 * satisfied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class WarningTask extends BaseJob {
    protected final GameApp getGame() {
        return game;
    }

    private final GameApp game;
    private final String tag;

    public WarningTask(GameApp game, String prefix) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(prefix, "tag");
        this.game = game;
        this.tag = prefix;
        this.title = lang.getHackerJob().get(Intrinsics.stringPlus(this.tag, "_name"));
        String countString = lang.getHackerJob().get(Intrinsics.stringPlus(this.tag, "_count"));
        Intrinsics.checkNotNullExpressionValue(countString, "lang.hackerJob[\"${tag}_count\"]");
        // parseInt throws NumberFormatException if the count entry is not a plain integer. A count
        // of 0 yields empty lists.
        int count = Integer.parseInt(countString);

        // For tag "x" and a count of 2, the success keys are x_0_s and x_1_s, and the failure keys
        // are x_0_f and x_1_f.
        ArrayList successes = new ArrayList<Object>(count);
        for (int i = 0; i < count; i++) {
            successes.add(lang.getHackerJob().get(prefix + '_' + i + "_s"));
        }
        // One list object is assigned to all three success fields, so a change made through any of
        // them is seen through the others. The five failure fields share the failure list in the
        // same way.
        this.successMessages = successes;
        this.successTexts = successes;
        this.winTexts = successes;

        ArrayList failures = new ArrayList<Object>(count);
        for (int i = 0; i < count; i++) {
            failures.add(lang.getHackerJob().get(prefix + '_' + i + "_f"));
        }
        this.failureMessages = failures;
        this.failureTexts = failures;
        this.failMessages = failures;
        this.failTexts = failures;
        this.loseTexts = failures;
    }

    protected boolean isBusy() {
        return isBlocked();
    }

    protected boolean isBlocked() {
        if (game.getMenu().isActive() && !Anonymity.isSatisfied(this.anonymityCost)) {
            showMessage(lang.getWarningText());
            return true;
        }
        return false;
    }
}
