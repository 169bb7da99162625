package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LayoutBuilder extends Lambda implements Function1 {
  final ThemedPanel panel;

  LayoutBuilder(ThemedPanel panel) {
    super(1);
    this.panel = panel;
  }

  /**
   * Builds the status row: status text first, then the layout matching the target's status.
   */
  public final void buildLayout(ContainerComponent.Builder layout) {
    Intrinsics.checkNotNullParameter(layout, "$this$layout");
    com.badlogic.gdx.graphics.g2d.BitmapFont font = this.panel.getAssets().getFont25t();
    ThemedPanel test = this.panel;
    TextBuilder.buildTextInto$default(
        layout, Integer.MIN_VALUE, -2147483647, 0, 0, font,
        ThemedPanel.targetTextOf(test, test.getTarget().getStatus()),
        (Function1) null, 64, (Object) null
    );
    // Status is read again here. Idle gets the main layout, busy gets the alternate, and any other
    // status throws.
    Target.Status status = this.panel.getTarget().getStatus();
    Batch ss;
    if (status instanceof Target.Status.IdleStatus) {
      ss = this.panel.getMainLayout();
    } else if (status instanceof Target.Status.BusyStatus) {
      ss = this.panel.getAltLayout();
    } else {
      throw new NoWhenBranchMatchedException();
    }

    layout.addComponent(-2147483646, -2147483646, ss);
  }

  @Override
  public Object invoke(Object arg) {
    this.buildLayout((ContainerComponent.Builder) arg);
    return Unit.INSTANCE;
  }
}
