/*
 * Kotlin lambda that sets up a texture-widget button by installing the captured click callback.
 * invoke casts its argument to the button builder, applies that setting and returns
 * ClickEvent.INSTANCE rather than Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ButtonClickAction extends Lambda implements Function1 {
    final Function0<Unit> $onClick;

    ButtonClickAction(Function0<Unit> clickListener) {
        super(1);
        this.$onClick = clickListener;
    }

    public final void configureButton(ButtonComponent.TextureWidgetBuilder button) {
        Intrinsics.checkNotNullParameter(button, "$this$button");
        button.setOnClick(this.$onClick);
    }

    @Override
    public final Object invoke(Object obj) {
        configureButton((ButtonComponent.TextureWidgetBuilder) obj);
        return ClickEvent.INSTANCE;
    }
}
