package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the snackbar close button of one screen to an action that hides that screen.
 */
final class ButtonConfigurer extends Lambda implements Function1{
  final VirusMessageScreen screen;

  ButtonConfigurer(VirusMessageScreen $receiver){
    super(1);
    this.screen = $receiver;
  }

  public final void configure(ButtonComponent.Builder button){
    Intrinsics.checkNotNullParameter(button, "$this$button");
    // A fresh action is bound per button so it hides the right screen.
    button.setOnClickListener(new RetryClickAction(this.screen));
  }

  @Override
  public Object invoke(Object button){
    configure((ButtonComponent.Builder) button);
    return Unit.INSTANCE;
  }
}
