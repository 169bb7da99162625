/*
 * Fills one row of the objectives list. It places an objective icon at x 7, then a check mark at x
 * 0 only when the item's status is COMPLETE, then the item text at x 54, which BoostItemBuilder
 * left-aligns through BoostItemText. BoostListBuilder creates one of these per item and hands it
 * the screen for its profile assets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BoostItemBuilder extends Lambda implements Function1 {
    final LevelScreen screen;
    final LevelPresenter.ObjectiveItem boost;

    public final void invoke(ContainerComponent.Builder $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        ImageLayoutBuilder.addImage($this$layout, 7, 0, screen.getGame().getProfile().getObjectiveIcon(), null, 8, null);
        if (boost.getStatus() == LevelPresenter.ObjectiveStatus.COMPLETE) {
            ImageLayoutBuilder.addImage($this$layout, 0, 0, screen.getGame().getProfile().getCheckMark(), null, 8, null);
        }

        // The text box width is 0, and its height is taken from the mark window region's height.
        TextBuilder.addText($this$layout, 54, 0, 0, screen.getGame().getProfile().getMarkWindow().getRegionHeight(), screen.getGame().getProfile().getFont25t(), boost.getText(), BoostItemText.instance);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContainerComponent.Builder) o);
        return Unit.INSTANCE;
    }

    BoostItemBuilder(LevelScreen screen, LevelPresenter.ObjectiveItem boost) {
        super(1);
        this.screen = screen;
        this.boost = boost;
    }
}
