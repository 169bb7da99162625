/*
 * Shows a modal alert about a threat, built once in the constructor as a window-backed table. The
 * table holds an alert image chosen by InformType, a message for the threat and inform type, and a
 * button that closes the dialog. Closing runs the onClose callback and then removes the dialog.
 * The static getters let the nested builder and ButtonConfigurer read the dialog's private fields.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VirusInfoDialog extends BaseDialog {
   private final AtlasTextures assets;
   private final VirusTextures virusAssets;
   private final LocalizedTexts virusLang;
   private final VirusInfoDialog.InformType informType;
   private final Function0<Unit> onClose;
   private final ContainerComponent layout;

   public VirusInfoDialog(AtlasTextures assets, VirusTextures virusAssets, LocalizedTexts virusLang, VirusInfoDialog.InformType informType, ThreatType malwareType, Function0<Unit> onClose) {
      super();
      this.assets = assets;
      this.virusAssets = virusAssets;
      this.virusLang = virusLang;
      this.informType = informType;
      this.onClose = onClose;
      // The fields are assigned above, before this builder is created and handed over, so they are
      // set whenever it runs.
      final class LayoutBuilder extends Lambda implements Function1 {
         LayoutBuilder() {
            super(1);
         }

         @Override
         public Object invoke(Object arg) {
            this.configureLayout((ContainerComponent.Builder)arg);
            return Unit.INSTANCE;
         }

         public final void configureLayout(ContainerComponent.Builder $this$layout) {
            com.badlogic.gdx.graphics.g2d.TextureRegion message;

            // Both constants have a case, so the default branch is reached only by a constant
            // added to InformType without one here.
            switch (VirusInfoDialog.getInformType(VirusInfoDialog.this)) {
               case ALL_DEVICES_INFECTED:
                  message = VirusInfoDialog.getVirusAssets(VirusInfoDialog.this).getAlertInfoAllInfected();
                  break;
               case START_DEFENSE:
                  message = VirusInfoDialog.getVirusAssets(VirusInfoDialog.this).getAlertInfoAntivirus();
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            Component warning = Add.addImage$default($this$layout, -2147483647, 42, message, null, 8, null);
            // The text Y is 58 plus the image height, 16 px past the image's own Y plus its
            // height; a 120 px image puts the text at 178. The text width is the layout width less
            // 100.
            LocalUtils.addText$default($this$layout, -2147483647, 58 + warning.getHeight(), $this$layout.getWidth() - 100, 0, VirusInfoDialog.getAssets(VirusInfoDialog.this).getFont25t(), VirusInfoDialog.getVirusLang(VirusInfoDialog.this).alertMessage(malwareType, VirusInfoDialog.getInformType(VirusInfoDialog.this)), null, 64, null);
            // The button Y is the layout height less 58 and less the button texture height, so a
            // 600 px layout with an 80 px button gives 462; ButtonConfigurer then makes the button
            // close this dialog.
            TextureImageKt.addImageTo($this$layout, -2147483647, $this$layout.getHeight() - 58 - VirusInfoDialog.getAssets(VirusInfoDialog.this).getButtonBlueVirus().getRegionHeight(), VirusInfoDialog.getAssets(VirusInfoDialog.this).getButtonBlueVirus(), new ButtonConfigurer(VirusInfoDialog.this));
         }
      }
      this.layout = SetKt.tableWithBackground(assets.getWindow(), new LayoutBuilder());
   }

   public static final void closeDialog(VirusInfoDialog dialog) {
      dialog.finish();
   }

   public static final AtlasTextures getAssets(VirusInfoDialog dialog) {
      return dialog.assets;
   }

   public static final VirusInfoDialog.InformType getInformType(VirusInfoDialog dialog) {
      return dialog.informType;
   }

   public static final VirusTextures getVirusAssets(VirusInfoDialog dialog) {
      return dialog.virusAssets;
   }

   public static final LocalizedTexts getVirusLang(VirusInfoDialog dialog) {
      return dialog.virusLang;
   }

   /**
    * Runs onClose first and then removes the dialog.
    */
   private final void finish() {
      this.onClose.invoke();
      this.remove();
   }

   @Override
   protected ContainerComponent getLayoutRoot() {
      return this.layout;
   }

    public enum InformType {
        START_DEFENSE,
        ALL_DEVICES_INFECTED
    }
}
