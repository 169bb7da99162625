/*
 * Lays out the objectives as a linear group. Each item gets a table of height 40 built by
 * BoostItemBuilder, and an 8-high spacer goes between consecutive items.
 * LevelScreen.refreshBoostList builds a fresh one from the presenter's current items on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

final class BoostListBuilder extends Lambda implements Function1 {
    final List<LevelPresenter.ObjectiveItem> boosts;
    final LevelScreen screen;

    public final void invoke(LinearGroup.Builder $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "$this$linearLayout");
        List<LevelPresenter.ObjectiveItem> items = boosts;
        Iterator<LevelPresenter.ObjectiveItem> iterator = items.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            // The counter can only be negative after int overflow past Integer.MAX_VALUE items,
            // and the helper then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            LevelPresenter.ObjectiveItem boost = (LevelPresenter.ObjectiveItem) item;
            LinearGroup.Builder.addItem($this$linearLayout, 0, TableDslKt.table(0, 40, new BoostItemBuilder(screen, boost)), 1, null);
            // Spacer between entries, none after the last one
            if (index != CollectionsKt.getLastIndex(items)) {
                // With three items getLastIndex is 2, so spacers follow rows 0 and 1 only, giving
                // five children in all.
                LinearGroup.Builder.addItem($this$linearLayout, 0, TableDslKt.spacer(0, 8, null, 4, null), 1, null);
            }
            index = next;
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((LinearGroup.Builder) o);
        return Unit.INSTANCE;
    }

    BoostListBuilder(List<LevelPresenter.ObjectiveItem> boosts, LevelScreen screen) {
        super(1);
        this.boosts = boosts;
        this.screen = screen;
    }
}
