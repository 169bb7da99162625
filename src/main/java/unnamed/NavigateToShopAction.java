/*
 * A no-argument function object that, when invoked, runs the dialog's onNavigateToShop callback
 * and returns Unit; the callback is fetched at invoke time through the dialog's static getter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NavigateToShopAction extends Lambda implements Function0 {

    NavigateToShopAction(VirusPlayDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        VirusPlayDialog.getOnNavigateToShop(this.dialog).invoke();
    }

    final VirusPlayDialog dialog;

}
