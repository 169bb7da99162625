/*
 * Lambda that fills a vertical group with one target's details: a centered name heading, its
 * annotation, an optional purchase line, then a table of controls. It reads all of its data from
 * the ThemedPanel it was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ColumnBuilder extends Lambda implements Function1 {
  final ThemedPanel panel;

  ColumnBuilder(ThemedPanel panel) {
    super(1);
    this.panel = panel;
  }

  public final void buildColumn(LinearGroup.Builder linearLayout) {
    Intrinsics.checkNotNullParameter(linearLayout, "$this$linearLayout");
    // Name heading, centered and in the surface color via IconTextBuilder; mask 1 sends the first
    // argument of add to its default, so the 0 passed here is not used.
    LinearGroup.Builder.add$default(
        linearLayout, 0,
        TextBuilder.buildText(
            linearLayout.getWidth(), 35, this.panel.getAssets().getFont32t(),
            this.panel.getTarget().getName(), IconTextBuilder.INSTANCE
        ), 1, null
    );
    ThemedPanel.addTitleTo(this.panel, linearLayout);
    Target.Status2 status = this.panel.getTarget().getStatus();
    // Only an idle target whose source is a PurchaseSource gets an info line; busy targets and
    // shop sources skip it.
    if (status instanceof Target.Status2.IdleStatus) {
      Target.Source source = this.panel.getTarget().getSource();
      if (source instanceof Target.Source.ShopSource) {
        // shop sources add no info line
        ;
      } else if (source instanceof Target.Source.PurchaseSource) {
        ThemedPanel test = this.panel;
        ThemedPanel.addInfoTo(
            test, linearLayout, ((Target.Source.PurchaseSource) test.getTarget().getSource()).getPurchaseType()
        );
      }
    }

    linearLayout.add(
        -2147483647,
        TableDslKt.table(
            linearLayout.getWidth(),
            this.panel.getAssets().getButtonBlueVirus().getRegionHeight(),
            new LayoutBuilder(this.panel)
        )
    );
  }

  @Override public Object invoke(final Object arg) {
    this.buildColumn((LinearGroup.Builder) arg);
    return Unit.INSTANCE;
  }
}
