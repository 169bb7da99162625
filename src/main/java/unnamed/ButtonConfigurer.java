/*
 * Configures a button builder in one of two modes set by the constructor, and each constructor
 * sets the other field to null. Given a VirusMessageScreen, it only attaches a retry click
 * listener. Given a VirusInfoDialog, it sets the pressed blue background, an action that closes
 * the dialog, and a white label read from the dialog's assets and texts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ButtonConfigurer extends Lambda implements Function1 {
    ButtonConfigurer(VirusInfoDialog dialog) {
       super(1);
       this.dialog = dialog;
       this.screen = null;
    }

  ButtonConfigurer(VirusMessageScreen $receiver){
    super(1);
    this.dialog = null;
    this.screen = $receiver;
  }

    @Override
    public Object invoke(Object arg) {
       // The screen field alone picks the mode, so a configurer built for a dialog always falls
       // through to configureButton.
       if (this.screen != null) {
          configure((ButtonComponent.Builder) arg);
          return Unit.INSTANCE;
       }
       this.configureButton((ButtonComponent.Builder)arg);
       return Unit.INSTANCE;
    }

    public final void configureButton(ButtonComponent.Builder $this$button) {
       // The dialog's private assets and texts are reached through its static getters.
       $this$button.setBackground(VirusInfoDialog.getAssets(this.dialog).getButtonBlueVirusDown());
       $this$button.setOnClick(new CloseAction(this.dialog));
       ButtonComponent.Builder.addLabel$default($this$button, VirusInfoDialog.getAssets(this.dialog).getFont25b(), VirusInfoDialog.getVirusLang(this.dialog).getGotItButton(), com.badlogic.gdx.graphics.Color.WHITE, 0, false, 24, null);
    }

  public final void configure(ButtonComponent.Builder button){
    Intrinsics.checkNotNullParameter(button, "$this$button");
    button.setOnClickListener(new RetryClickAction(this.screen));
  }

    final VirusInfoDialog dialog;

  final VirusMessageScreen screen;
}
