/*
 * Wraps VirusInfoDialog close as a no-argument callback; invoking it on the bound dialog runs that
 * dialog's onClose callback and then removes the dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CloseAction extends FunctionReferenceImpl implements Function0 {
    CloseAction(Object receiver) {
       super(0, receiver, VirusInfoDialog.class, "close", "close()V", 0);
    }

    @Override
    public Object invoke() {
       this.performClose();
       return Unit.INSTANCE;
    }

    public final void performClose() {
       VirusInfoDialog.closeDialog((VirusInfoDialog)this.receiver);
    }
}
