package unnamed;

/**
 * Wires the snackbar close button of one screen to an action that hides that screen.
 */
final class ButtonConfigurer extends LambdaBase implements Function1{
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
