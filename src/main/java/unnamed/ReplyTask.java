/*
 * Seven-step reply screen: each update clears the notifier, sends the text for the current step,
 * advances and moves on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyTask extends BaseScreen {
    private final Story101Lang strings;

    public ReplyTask(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        this.strings = game.getLocalization().getStory101().forStep("reply_task");
        this.text = this.strings.getFirstReply();
        this.notifier.show(this.strings.getReplyTitle());
        this.title = this.strings.getLastReply();
        this.stepCount = 7;
    }

    @Override
    public void update() {
        Notifier2.send("");
        int i = this.step;
        // Step 1 gets the start text, 3 the middle, 6 the end; any other step i asks for reply i+1
        // of 7.
        Notifier2.send(i != 1 ? i != 3 ? i != 6 ? this.strings.getReply(i + 1, this.stepCount) : this.strings.getReplyEnd() : this.strings.getReplyMiddle() : this.strings.getReplyStart());
        this.step++;
        Navigator.goNext();
    }
}
