/*
 * Draws the farm screen from the static BitcoinFarm level: one video card with a blinking green
 * diode for each built level, red diodes on the empty slots, text for the current and next level,
 * an upgrade button and a rewarded-ad button. The constructor builds both buttons, the diode
 * animation and the header, whose action switches to GameScreen. It then installs this screen's
 * input handler. Each onRender adds delta to elapsedTime, which picks the diode frame, and redraws
 * everything from the current level.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class BitcoinFarmScreen extends BaseScreen2 {
   Button advertPanel;
   Button bitcoinPanel;
   /**
    * Seconds summed across onRender calls and never reset, so the looping diode animation keeps
    * running while the screen is shown.
    */
   private float elapsedTime = 0.0F;
   private final HeaderBar farmButton;
   com.badlogic.gdx.graphics.g2d.TextureRegion[] diodFrames;
   com.badlogic.gdx.graphics.g2d.Animation<com.badlogic.gdx.graphics.g2d.TextureRegion> diodAnimation;
   private String label = TextBundle.getInstance().get("label_bitcoin_farm");

   public BitcoinFarmScreen(GameApp game) {
      super(game, 0);
      Button panel = new Button(game.getScaleY());
      // Placed 15 pixels below the top edge: the game height minus the advert texture's height
      // minus 15.
      panel.setPosition(this.score + 5, game.getHeight() - this.assets.getRegion("advertAvailable").getRegionHeight() - 15);
      panel.setTextures(this.assets.getRegion("advertUnavailable"), this.assets.getRegion("advertAvailable"));
      this.advertPanel = panel;
      panel = new Button(game.getScaleY());
      // The y of 1000 is fixed; onRender places the price text and the gold icon relative to this
      // button's position.
      panel.setPosition(this.score + 25, 1000);
      panel.setTextures(this.assets.getRegion("button"), this.assets.getRegion("buttonDown"));
      this.bitcoinPanel = panel;
      // Five frames at 0.3 s each in LOOP mode give a 1.5 s cycle. Frame 0 shows the unlit diode
      // for the first 0.3 s, and frames 1 to 4 show the lit one for the other 1.2 s.
      this.diodFrames = new com.badlogic.gdx.graphics.g2d.TextureRegion[5];
      this.diodFrames[0] = this.assets.getRegion("diodGreenOff");

      for (int frame = 1; frame < 5; frame++) {
         this.diodFrames[frame] = this.assets.getRegion("diodGreen");
      }

      this.diodAnimation = new com.badlogic.gdx.graphics.g2d.Animation<>(0.3F, this.diodFrames);
      this.diodAnimation.setPlayMode(com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP);
      // The action replaces this screen with a new GameScreen and returns null as its result.
      this.farmButton = new HeaderBar(this.assets, game.getNotifications(), this.label, true, () -> {
         game.setScreen(new GameScreen(game), null);
         return null;
      });
      ScreenInputHandler inputHandler = new ScreenInputHandler(new BitcoinFarmInputListener(game, this), game.getScaleY());
      // Registered at score and 0, the same position where onRender draws the header.
      inputHandler.registerHeader(this.farmButton, this.score, 0.0F);
      // Replaces the active global input processor, so input goes to this screen's listener from
      // construction on.
      Gdx.input.setInputProcessor(inputHandler);
   }

   @Override
   public void onRender(float delta) {
      this.elapsedTime += delta;
      this.effects.drawBackground(this.assets.getBackground(), 0.0F, 0.0F, this.game.getScaleX());
      this.effects.drawHeader(this.farmButton, this.score, 0.0F, delta);
      this.effects.setFontColor("grayBlack", this.assets.getSecondaryFont());
      this.effects.setFontColor("black", this.assets.getMainFont());
      int boardX = this.score + 25;
      this.effects.draw(this.assets.getRegion("motherboard"), boardX, 220);
      // Draws level + 1 cards, 67 pixels apart. Level -1 draws none, and level 3 fills all four
      // slots, with cards at y 110, 177, 244 and 311.
      for (int card = 0; card < BitcoinFarm.getLevel() + 1; card++) {
         com.badlogic.gdx.graphics.g2d.TextureRegion videocard = this.assets.getRegion("videocard");
         this.effects.draw(videocard, boardX - 18, 110 + card * 67);
         // The unlit frame is drawn 15 pixels further right and 15 further along y than the lit
         // frames.
         if (this.diodAnimation.getKeyFrameIndex(this.elapsedTime) == 0) {
            this.effects.draw(this.diodAnimation.getKeyFrame(this.elapsedTime), boardX + 392, 289 + card * 67);
         } else {
            this.effects.draw(this.diodAnimation.getKeyFrame(this.elapsedTime), boardX + 377, 274 + card * 67);
         }
      }

      // The remaining slots up to index 3 get a red diode at the lit-diode position. At level 1,
      // cards fill slots 0 and 1, and red diodes go at y 408 and 475.
      for (int slot = BitcoinFarm.getLevel() + 1; slot < 4; slot++) {
         this.effects.draw(this.assets.getRegion("diodRed"), boardX + 377, 274 + slot * 67);
      }

      this.effects.drawWrapped(this.assets.getMainFont(), this.game.getLocalization().getFarmDescription(), this.score + 480, 120.0F, 240);
      // Level -1 means no farm. Any other level is shown 1-based, so internal level 0 reads as
      // level 1.
      if (BitcoinFarm.getLevel() == -1) {
         this.effects.drawText(this.assets.getMainFont(), this.game.getLocalization().getNoFarmTitle(), this.score + 5, 770.0F);
         this.effects.drawText(this.assets.getMainFont(), this.game.getLocalization().getNoFarmIncome(), this.score + 25, 805.0F);
         this.effects.drawText(this.assets.getMainFont(), this.game.getLocalization().getNoFarmInfo(), this.score + 25, 835.0F);
      } else {
         String incomeRange = Bitcoin.format(BitcoinFarm.getMinIncome()) + " - " + Bitcoin.format(BitcoinFarm.getMaxIncome());
         this.effects.drawText(this.assets.getMainFont(), this.game.getLocalization().getFarmLevel(BitcoinFarm.getLevel() + 1), this.score + 5, 770.0F);
         this.effects.drawText(this.assets.getMainFont(), this.game.getLocalization().getIncome(incomeRange), this.score + 25, 805.0F);
         this.effects.drawText(this.assets.getMainFont(), this.game.getLocalization().getRate(BitcoinFarm.getRate()), this.score + 25, 835.0F);
      }

      // Level 3 is the last slot, so the next-level block and the upgrade button appear only below
      // it. The next level is shown as level + 2.
      if (BitcoinFarm.getLevel() != 3) {
         this.effects.drawText(this.assets.getMainFont(), this.game.getLocalization().getNextFarmLevel(BitcoinFarm.getLevel() + 2), this.score + 5, 900.0F);
         // The range keeps the current minimum income and takes the maximum income of the next
         // level.
         String nextIncomeRange = Bitcoin.format(BitcoinFarm.getMinIncome()) + " - " + Bitcoin.format(BitcoinFarm.getMaxIncomeForLevel(BitcoinFarm.getLevel() + 1));
         this.effects.drawText(this.assets.getMainFont(), this.game.getLocalization().getIncome(nextIncomeRange), this.score + 25, 935.0F);
         this.effects.drawText(this.assets.getMainFont(), this.game.getLocalization().getRate(BitcoinFarm.getRateForLevel(BitcoinFarm.getLevel() + 1)), this.score + 25, 965.0F);
         this.effects.drawButton(this.bitcoinPanel);
         // The price is centred over the button width minus 50, which leaves the right part for
         // the gold icon drawn at x + 275.
         this.effects.drawCentered(this.assets.getSecondaryFont(), this.game.getLocalization().getUpgradePrice(BitcoinFarm.getUpgradePrice()), this.bitcoinPanel.getX(), this.bitcoinPanel.getY(), this.bitcoinPanel.getWidth() - 50, this.bitcoinPanel.getHeight());
         this.effects.draw(this.assets.getRegion("goldBitcoinIcon"), this.bitcoinPanel.getX() + 275, this.bitcoinPanel.getY() + 19);
      }

      this.effects
         .drawWrapped(
            this.assets.getMainFont(),
            this.game.getLocalization().getFooterText(),
            this.score + 150,
            this.game.getHeight() - 115,
            570
         );
      // The advert button shows its available state only while the main rewarded ad reports
      // LOADED.
      this.effects.drawButtonState(this.advertPanel, this.game.getInputRouter().getMainRewarded().getLoadState().getValue() == AdsManager.LoadState.LOADED);
      this.effects.draw(this.assets.getAdvertBadge(), this.advertPanel.getX() + 85, this.advertPanel.getY() - 15);
   }
}
