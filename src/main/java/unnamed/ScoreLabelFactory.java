/*
 * Wraps the popup score label in a ChildWrapper with fixed settings. LevelScreen passes this one
 * instance to ScoreLabel, which then routes showing, hiding, drawing and sizing through the
 * wrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScoreLabelFactory extends Lambda<ChildWrapper> implements Function1<TextLabel, ChildWrapper> {
    public final static ScoreLabelFactory instance = new ScoreLabelFactory();

    @Override
    public final ChildWrapper invoke(TextLabel arg) {
        Intrinsics.checkNotNullParameter(arg, "it");
        return new ChildWrapper(arg, 1.0F, false, 0.0f, 10.0F);
    }

    ScoreLabelFactory() {
        super(1);
    }
}
