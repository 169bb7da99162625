/*
 * Builds the end-of-game screen that reports a defeat or a victory, the run's statistics and,
 * optionally, a shop banner. The constructor stores every argument and then builds the whole
 * layout once. That layout is a window-background table filled by ResultLayout and, when
 * showShopBanner is true, a spacer and a banner filled by ShopBannerLayout. Those helper classes
 * and their nested builders read the dialog's private state through the static get methods below,
 * which either return fields or call the private builders. The three callbacks are only handed to
 * click listeners; the dialog never calls them itself.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class OutcomeDialog extends Screen {
   /**
    * Title colours by outcome: SUCCESS uses successColor, and both defeats use failColor. They are
    * static, so every dialog shares the same two Color objects.
    */
   private static final Color successColor = new Color(198134783);
   private static final Color failColor = new Color(-263763969);
   private final AtlasTextures assets;
   private final VirusTextures virusAssets;
   private final Localization lang;
   private final LocalizedTexts virusLang;
   private final OutcomeDialog.Outcome finalType;
   private final GamePresenter.GameResult data;
   /**
    * The reward shown in the reward row on a victory; it is only formatted by virusLang.rewardGb
    * and is not checked here.
    */
   private final int rewardGBOnSuccess;
   private final Difficulty difficulty;
   private final StoreProduct shopBannerPurchaseType;
   private final boolean showShopBanner;
   private final Function0<Unit> onClose;
   private final Function0<Unit> onAgain;
   private final Function0<Unit> onNavigateToShop;
   /**
    * Built once in the constructor and returned unchanged by getLayout.
    */
   private final LinearGroup layout;

   public OutcomeDialog(AtlasTextures assets, VirusTextures virusAssets, Localization lang, LocalizedTexts virusLang, OutcomeDialog.Outcome finalType,
         GamePresenter.GameResult data, int rewardGBOnSuccess, Difficulty difficulty, StoreProduct shopBannerPurchaseType,
         boolean showShopBanner, Function0<Unit> onClose, Function0<Unit> onAgain, Function0<Unit> onNavigateToShop) {
      super();
      this.assets = assets;
      this.virusAssets = virusAssets;
      this.lang = lang;
      this.virusLang = virusLang;
      this.finalType = finalType;
      this.data = data;
      this.rewardGBOnSuccess = rewardGBOnSuccess;
      this.difficulty = difficulty;
      this.shopBannerPurchaseType = shopBannerPurchaseType;
      this.showShopBanner = showShopBanner;
      this.onClose = onClose;
      this.onAgain = onAgain;
      this.onNavigateToShop = onNavigateToShop;
      // Every field is assigned above, so the builder lambda can read them whether linearLayout
      // runs it at once or later.
      this.layout = LinearLayoutDsl.linearLayout(0, 0, (Function1<LinearGroup.Builder, Unit>) root -> {
         LinearGroup.Builder.add$default(root, 0, TableDslKt.tableWithBackground(this.assets.getWindow(), new ResultLayout(this)), 1, null);
         if (this.showShopBanner) {
            // The spacer's first two arguments are 0 and 8, and its third keeps its default. It
            // appears only together with the banner.
            LinearGroup.Builder.add$default(root, 0, LayoutDsl.spacer$default(0, 8, null, 4, null), 1, null);
            LinearGroup.Builder.add$default(root, 0, LayoutDsl.layout(this.assets.getShopBannerBackground(), new ShopBannerLayout(this)), 1, null);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * This bridge and the next two build a fresh component on every call, so each call site gets
    * its own instance.
    */
   public static final Frame<TextLabel> getHeaderFrame(OutcomeDialog dialog) {
      return dialog.headerFrame();
   }

   public static final UiComponent getRewardRow(OutcomeDialog dialog) {
      return dialog.rewardRow();
   }

   public static final UiComponent createInfoRow(OutcomeDialog dialog, String title, String value) {
      return dialog.infoRow(title, value);
   }

   public static final String getShortDescription(OutcomeDialog dialog) {
      return dialog.shortDescription();
   }

   public static final String getTitle(OutcomeDialog dialog) {
      return dialog.title();
   }

   public static final Color getTitleColor(OutcomeDialog dialog) {
      return dialog.titleColor();
   }

   /**
    * Builds the record header text from the game result. With an old best record of 40, the text
    * is oldRecordAlert(40), a newline, then newRecordAlert for this run's hours. With no old
    * record, the text is only the new-record line.
    */
   private final String headerText() {
      StringBuilder builder = new StringBuilder();
      // A null old record means there is nothing to compare against. A non-null Number is cut to
      // an int by intValue, so 12.7 becomes 12.
      Number recordValue = data.getOldBestRecord();
      if (recordValue != null) {
         builder.append(virusLang.oldRecordAlert(recordValue.intValue()));
         builder.append('\n');
      }
      return builder.append(virusLang.newRecordAlert(data.getHours())).toString();
   }

   /**
    * Wraps the header text, coloured by HeaderTextConfig, in a frame padded by HeaderFrameConfig;
    * the text is rebuilt from data on each call.
    */
   private final Frame<TextLabel> headerFrame() {
      return FrameDslKt.frame(TextBuilder.text(0, 0, assets.getFont25b(), headerText(), HeaderTextConfig.INSTANCE), HeaderFrameConfig.INSTANCE);
   }

   /**
    * Builds a horizontal row of the reward text followed by the atlas's gold icon, framed with
    * RewardFrameConfig's padding.
    */
   private final UiComponent rewardRow() {
      return FrameDslKt.frame(LinearLayoutDsl.linearLayout(0, 0, (Function1<LinearGroup.Builder, Unit>) row -> {
         row.setOrientation(Orientation.HORIZONTAL);
         BitmapFont font = assets.getFont25b();
         String reward = virusLang.rewardGb(rewardGBOnSuccess);
         // The reward label keeps the default text configuration, unlike the labels that are given
         // a config object.
         LinearGroup.Builder.add$default(row, 0, TextBuilder.text$default(0, 0, font, reward, null, 16, null), 1, null);
         LinearGroup.Builder.add$default(row, 0, ImageLayoutBuilder.create(assets.getGoldBitcoinIcon(), null, 2, null), 1, null);
         return Unit.INSTANCE;
      }), RewardFrameConfig.INSTANCE);
   }

   /**
    * Each call creates a fresh title and value label pair and a fresh texture for the connecting
    * line between them.
    */
   private final UiComponent infoRow(String title, String value) {
      TextLabel titleLabel = TextBuilder.text$default(0, 0, assets.getFont25b(), title, null, 16, null);
      // The labels are created before the line because their measured widths set the line's
      // length.
      TextLabel valueLabel = TextBuilder.text(0, 0, assets.getFont25t(), value, InfoTextConfig.INSTANCE);
      // The line fills the space left between the title and the value
      int lineWidth = RangesKt.coerceAtLeast(590 - titleLabel.getWidth() - valueLabel.getWidth() - 16, 0);
      // For a 200-wide title and a 100-wide value, the line is 590 - 200 - 100 - 16 = 274 pixels
      // long. If the two labels together take 574 or more, coerceAtLeast clamps the length to 0.
      // The line is 2 pixels tall.
      Pixmap pixmap = new Pixmap(lineWidth, 2, Pixmap.Format.RGB565);
      pixmap.setColor(Color.BLACK);
      TextureComponent line = TextureDsl.texture$default(new TextureRegion(new Texture(pixmap)), null, 2, null);
      // InfoRowLayout places the title, line and value horizontally, and InfoRowFrameConfig pads
      // the row.
      return FrameDslKt.frame(LinearLayoutDsl.linearLayout(0, 0, new InfoRowLayout(titleLabel, line, valueLabel)), InfoRowFrameConfig.INSTANCE);
   }

   private final String shortDescription() {
      String description;
      // Each defeat outcome gets its own alert text, and a victory gets the success alert. The
      // default branch only guards against a value outside the three constants.
      switch (finalType) {
         case ANTIVIRUS:
            description = virusLang.getAlertFailAntivirus();
            break;
         case ZERO_DEVICES:
            description = virusLang.getAlertFailZeroDevices();
            break;
         case SUCCESS:
            description = virusLang.getAlertSuccess();
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return description;
   }

   private final String title() {
      String title;
      // Both defeats share the defeat title; only SUCCESS gets the victory title.
      switch (finalType) {
         case ANTIVIRUS:
            title = virusLang.getDefeat();
            break;
         case ZERO_DEVICES:
            title = virusLang.getDefeat();
            break;
         case SUCCESS:
            title = virusLang.getVictory();
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return title;
   }

   /**
    * Both defeats share failColor. TitleColorConfig reads this method when it colours the title
    * label.
    */
   private final Color titleColor() {
      Color color;
      switch (finalType) {
         case ANTIVIRUS:
            color = failColor;
            break;
         case ZERO_DEVICES:
            color = failColor;
            break;
         case SUCCESS:
            color = successColor;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return color;
   }

   /**
    * Plain field getters for the separate builder classes, which cannot read the dialog's private
    * fields directly.
    */
   public static final AtlasTextures getAssets(OutcomeDialog dialog) {
      return dialog.assets;
   }

   public static final GamePresenter.GameResult getData(OutcomeDialog dialog) {
      return dialog.data;
   }

   public static final Difficulty getDifficulty(OutcomeDialog dialog) {
      return dialog.difficulty;
   }

   public static final OutcomeDialog.Outcome getFinalType(OutcomeDialog dialog) {
      return dialog.finalType;
   }

   public static final Localization getLang(OutcomeDialog dialog) {
      return dialog.lang;
   }

   public static final Function0<Unit> getOnAgain(OutcomeDialog dialog) {
      return dialog.onAgain;
   }

   public static final Function0<Unit> getOnClose(OutcomeDialog dialog) {
      return dialog.onClose;
   }

   public static final Function0<Unit> getOnNavigateToShop(OutcomeDialog dialog) {
      return dialog.onNavigateToShop;
   }

   public static final StoreProduct getShopBannerPurchaseType(OutcomeDialog dialog) {
      return dialog.shopBannerPurchaseType;
   }

   public static final VirusTextures getVirusAssets(OutcomeDialog dialog) {
      return dialog.virusAssets;
   }

   public static final LocalizedTexts getVirusLang(OutcomeDialog dialog) {
      return dialog.virusLang;
   }

   /**
    * Returns the same LinearGroup every time; nothing rebuilds it after construction.
    */
   @Override
   protected LinearGroup getLayout() {
      return this.layout;
   }

   /**
    * The two defeat values differ only in the description text; they share the title, colour and
    * device rows. SUCCESS changes the title, colour, rows and the difficulty offered on retry.
    */
   public enum Outcome {
      ANTIVIRUS,
      ZERO_DEVICES,
      SUCCESS
   }
}
