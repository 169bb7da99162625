/*
 * A no-argument function object that calls the dialog's onPlay callback with the dialog's target,
 * read at invoke time, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlayAction extends Lambda implements Function0 {
    final VirusPlayDialog dialog;

    PlayAction(VirusPlayDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        VirusPlayDialog.getOnPlay(dialog).invoke(dialog.getTarget());
    }

}
