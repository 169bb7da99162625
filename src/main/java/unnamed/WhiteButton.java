/*
 * A perk button that passes white for both of its colour arguments to PerkButton and forwards the
 * props and the click listener unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WhiteButton extends PerkButton {
    public WhiteButton(final PerkButton.Props props, final Function0<Unit> onClickListener) {
        // Both colour parameters of PerkButton receive the same white Color instance.
        super(props, com.badlogic.gdx.graphics.Color.WHITE, com.badlogic.gdx.graphics.Color.WHITE, onClickListener);
        Intrinsics.checkNotNullParameter(props, "props");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        Intrinsics.checkNotNullExpressionValue(com.badlogic.gdx.graphics.Color.WHITE, "WHITE");
        Intrinsics.checkNotNullExpressionValue(com.badlogic.gdx.graphics.Color.WHITE, "WHITE");
    }
}
