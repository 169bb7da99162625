/*
 * Fills the vertical details column of the outcome dialog. Because it is a separate class, it
 * reads the dialog's state through OutcomeDialog's static accessors. Rows are added in a fixed
 * sequence: the coloured title, then the framed black description, then the starting region, hours
 * and difficulty rows, and last the rows that depend on the outcome. Every add call keeps the
 * builder's default for its first argument.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DetailsLayout extends Lambda<Unit> implements Function1<LinearGroup.Builder, Unit> {
   final OutcomeDialog dialog;

   DetailsLayout(OutcomeDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke(LinearGroup.Builder details) {
      // The title and the description both use a text width of 600. The title's colour comes from
      // TitleColorConfig, which asks the dialog for the colour that matches the outcome.
      BitmapFont titleFont = OutcomeDialog.getAssets(this.dialog).getFont48b();
      String title = OutcomeDialog.getTitle(this.dialog);
      LinearGroup.Builder.add$default(details, 0, TextBuilder.text(600, 0, titleFont, title, new TitleColorConfig(this.dialog)), 1, null);
      BitmapFont descriptionFont = OutcomeDialog.getAssets(this.dialog).getFont25b();
      String description = OutcomeDialog.getShortDescription(this.dialog);
      LinearGroup.Builder.add$default(details, 0, FrameDslKt.frame(TextBuilder.text(600, 0, descriptionFont, description, DescriptionColorConfig.INSTANCE), DescriptionFrameConfig.INSTANCE), 1, null);
      String startingRegionField = OutcomeDialog.getVirusLang(this.dialog).getFieldStartingRegion();
      String regionTitle = OutcomeDialog.getVirusLang(this.dialog).getRegionNames().get(OutcomeDialog.getData(this.dialog).getRegion());
      // The region must have an entry in the localized name map; if it is missing, checkNotNull
      // throws NullPointerException here, before any later row is added.
      Intrinsics.checkNotNull(regionTitle);
      LinearGroup.Builder.add$default(details, 0, OutcomeDialog.createInfoRow(this.dialog, startingRegionField, regionTitle), 1, null);
      String hoursField = OutcomeDialog.getVirusLang(this.dialog).getFieldHours();
      LinearGroup.Builder.add$default(details, 0, OutcomeDialog.createInfoRow(this.dialog, hoursField, String.valueOf(OutcomeDialog.getData(this.dialog).getHours())), 1, null);
      String difficultyField = OutcomeDialog.getVirusLang(this.dialog).getDifficultyLabel();
      LinearGroup.Builder.add$default(details, 0, OutcomeDialog.createInfoRow(this.dialog, difficultyField, OutcomeDialog.getVirusLang(this.dialog).getDifficultyName(OutcomeDialog.getDifficulty(this.dialog))), 1, null);
      // Both defeat outcomes show destroyed and infected devices as fractions of the total device
      // count. A victory instead shows antivirus progress, an optional record header and the
      // reward row. There is no default branch, so an outcome outside these three adds nothing
      // more.
      switch (OutcomeDialog.getFinalType(this.dialog)) {
         case ANTIVIRUS:
         case ZERO_DEVICES: {
            String destructedField = OutcomeDialog.getVirusLang(this.dialog).getFieldDestructedDevices();
            LinearGroup.Builder.add$default(details, 0, OutcomeDialog.createInfoRow(this.dialog, destructedField, NumberFormats.formatFraction(OutcomeDialog.getData(this.dialog).getDestructedDevices(), OutcomeDialog.getData(this.dialog).getTotalDevices())), 1, null);
            String infectedField = OutcomeDialog.getVirusLang(this.dialog).getInfectedDevicesLabel();
            LinearGroup.Builder.add$default(details, 0, OutcomeDialog.createInfoRow(this.dialog, infectedField, NumberFormats.formatFraction(OutcomeDialog.getData(this.dialog).getInfectedDevices(), OutcomeDialog.getData(this.dialog).getTotalDevices())), 1, null);
            break;
         }
         case SUCCESS: {
            String progressField = OutcomeDialog.getVirusLang(this.dialog).getFieldAntivirusProgress();
            LinearGroup.Builder.add$default(details, 0, OutcomeDialog.createInfoRow(this.dialog, progressField, NumberFormats.formatPercent(OutcomeDialog.getData(this.dialog).getAntivirusProgress())), 1, null);
            // The header with the old-record and new-record text is added only when this run set a
            // new best record.
            if (OutcomeDialog.getData(this.dialog).isNewBestRecord()) {
               LinearGroup.Builder.add$default(details, 0, OutcomeDialog.getHeaderFrame(this.dialog), 1, null);
            }

            // Every victory gets the reward row, placed after the optional header.
            LinearGroup.Builder.add$default(details, 0, OutcomeDialog.getRewardRow(this.dialog), 1, null);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
