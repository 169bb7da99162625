/*
 * Fills the result window with three parts. The details column comes from DetailsLayout. The menu
 * and try-again buttons sit side by side around the centre. A difficulty subtitle is centred
 * horizontally on the try-again button.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultLayout extends Lambda<Unit> implements Function1<ContainerComponent.Builder, Unit> {
   final OutcomeDialog dialog;

   ResultLayout(OutcomeDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke(ContainerComponent.Builder layout) {
      LinearLayoutDsl.addLinearLayout(layout, -2147483647, 48, 720, 0, new DetailsLayout(this.dialog));
      // The menu button ends 8 pixels left of centre and the try-again button starts 8 pixels
      // right of it. With a width of 800 and a 200-wide blue button, they sit at x 192 and 408.
      // Each button's y is the height minus 58 minus its own region height.
      TextureImageKt.addImageTo(layout, layout.getWidth() / 2 - OutcomeDialog.getAssets(this.dialog).getButtonBlueVirus().getRegionWidth() - 8, layout.getHeight() - 58 - OutcomeDialog.getAssets(this.dialog).getButtonBlueVirus().getRegionHeight(), OutcomeDialog.getAssets(this.dialog).getButtonBlueVirus(), new MenuButton(this.dialog));
      TextureImageKt.addImageTo(layout, layout.getWidth() / 2 + 8, layout.getHeight() - 58 - OutcomeDialog.getAssets(this.dialog).getButtonGreenVirus().getRegionHeight(), OutcomeDialog.getAssets(this.dialog).getButtonGreenVirus(), new TryAgainButton(this.dialog));
      // A victory offers the next difficulty on retry, and a defeat repeats the current one. The
      // subtitle map must contain that difficulty, or checkNotNull throws NullPointerException.
      Difficulty difficultyOnRepeat = OutcomeDialog.getFinalType(this.dialog) == OutcomeDialog.Outcome.SUCCESS ? OutcomeDialog.getDifficulty(this.dialog).next() : OutcomeDialog.getDifficulty(this.dialog);
      // The subtitle's x is the try-again button's centre: for a width of 800 and a 200-wide green
      // button, that is 400 + 8 + 100 = 508.
      int x = layout.getWidth() / 2 + 8 + OutcomeDialog.getAssets(this.dialog).getButtonGreenVirus().getRegionWidth() / 2;
      int y = layout.getHeight() - 52;
      BitmapFont font = OutcomeDialog.getAssets(this.dialog).getFont25b();
      String subtitle = OutcomeDialog.getVirusLang(this.dialog).getDifficultyAgainSubtitles().get(difficultyOnRepeat);
      Intrinsics.checkNotNull(subtitle);
      TextBuilder.addText(layout, x, y, 1, 0, font, subtitle, NoBorderTextConfig.INSTANCE);
      return Unit.INSTANCE;
   }
}
