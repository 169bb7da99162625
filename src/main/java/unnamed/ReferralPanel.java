/*
 * Shows the referral screen and reacts to the results of its network requests. The constructor
 * reads the localized texts, builds five buttons, and fills the counts from the statistics object.
 * It then adds a header whose back action opens a GameScreen, and installs an input processor
 * wrapping a ReferralInputHandler. Every frame, onRender polls the statistics to pick up a load
 * that finished late and to run spinner timers while a request is in state 1, then draws. onValue
 * receives request results keyed by name: "getNumOfRef", "resetNumOfNewRef" and "addRef". The
 * bonus, rewards and saves all follow from these results.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class ReferralPanel extends BaseScreen2 implements Callback {
   private static String inputHint;
   private static String addRefSuccessMessage;
   /**
    * True when new referrals are waiting to be collected. Only updateBonus sets it, and it
    * controls the bonus text and the green button in onRender.
    */
   public boolean hasNewRefs;
   /**
    * Vertical shift of everything drawn below the bonus block: 90 while hasNewRefs is true,
    * otherwise 0.
    */
   private int rowOffset;
   private String refCountText;
   private String bonusLabel;
   private String bonusText;
   private PlatformFunctions notifier;
   public boolean hasLoaded;
   private String referralsLabel;
   private String row1Text;
   private String row2Text;
   private String statusLine1;
   private String statusLine2;
   private String statusLine3;
   private String refreshHint;
   private String row3Text;
   private String lowerText;
   private String descriptionText;
   private String footerText;
   Button copyButton;
   Button refreshButton;
   Button greenButton;
   Button inputButton;
   Button newButton;
   /**
    * Seconds the referral-count load has stayed in state 1; this drives the spin angle of the
    * refresh icon.
    */
   private float refreshHeldTime;
   /**
    * Seconds the add-referral request has stayed in state 1; this spins the icon beside the send
    * button.
    */
   private float copyHeldTime;
   public UpdateCounter counter;
   private final ScreenHeader referralsList;
   // The screen's textures under the name its drawing code uses.
   private final AtlasTextures aiCenter = assets;

   public ReferralPanel(GameApp game) {
      super(game,0);
      this.notifier = game.getLoader();
      // Load state 3 is treated as loaded; onRender also checks for it so a load that finishes later
      // still updates the text.
      this.hasLoaded = game.getStatistics().getLoadState() == 3;
      this.referralsLabel = Texts.getInstance().get("label_referrals");
      this.row1Text = game.getLocalization().getReferralsCollectGroup();
      this.row2Text = game.getLocalization().getReferralsInviteFriends();
      this.row3Text = game.getLocalization().getReferralsCode();
      this.statusLine1 = game.getLocalization().getReferralsInviteBonus();
      this.statusLine2 = game.getLocalization().getReferralsInviteBonus1();
      this.statusLine3 = game.getLocalization().getReferralsInviteBonus2();
      this.refreshHint = game.getLocalization().getReferralsCountOfRefError();
      this.descriptionText = game.getLocalization().getReferralsJoin();
      this.lowerText = game.getLocalization().getReferralsAlreadyReferral();
      this.footerText = game.getLocalization().formatReferralsUid(GameSettings.getUserId());
      inputHint = game.getLocalization().getReferralsEnter();
      addRefSuccessMessage = game.getLocalization().getReferralsJoinedHackerGroup();
      int rowX = (aiCenter.getRegion("divLine").getRegionWidth() - (int)((referralsLabel.length() + 2) * 16.5f)) / 2;
      Button copy = new Button(game.getScaleY());
      copy.setPosition(score + 610, 590);
      copy.setTexture(aiCenter.getRegion("buttonCopy"));
      this.copyButton = copy;
      Button refresh = new Button(game.getScaleY());
      refresh.setPosition(score + 610, 650);
      refresh.setTexture(aiCenter.getRegion("buttonRefresh"));
      this.refreshButton = refresh;
      Button green = new Button(game.getScaleY());
      green.setPosition(score + 350, 745);
      green.setTextures(aiCenter.getRegion("buttonGreen"), aiCenter.getRegion("buttonGreenDown"));
      green.setLabel(game.getLocalization().getReferralsTake(), aiCenter.getSmallFont());
      this.greenButton = green;
      Button input = new Button(game.getScaleY());
      // This y is overwritten by updateBonus later in the constructor, which sets 1050 or 1140.
      input.setPosition(score + 200, 960);
      input.setTexture(aiCenter.getRegion("input"));
      this.inputButton = input;
      Button newBtn = new Button(game.getScaleY());
      newBtn.setPosition(score + 400, 960);
      newBtn.setTextures(aiCenter.getRegion("buttonNew"), aiCenter.getRegion("buttonNewDown"));
      newBtn.setLabel(game.getLocalization().getReferralsSendCode(), aiCenter.getSmallFont());
      this.newButton = newBtn;
      // These calls have to come after the buttons are created, since updateBonus moves
      // inputButton and newButton.
      this.updateReferralCount(game.getStatistics().getReferralCount());
      this.updateBonus(game.getStatistics().getNewReferralCount());
      this.refreshHeldTime = 0.0f;
      this.copyHeldTime = 0.0f;
      this.counter = new UpdateCounter();
      this.referralsList = new ScreenHeader(aiCenter, game.getNotifications(), this.referralsLabel, true, () -> {
         game.setScreen(new GameScreen(game), null);
         return null;
      });
      // Wraps the referral handler in a header processor that also gets the header and its
      // position, and installs the pair as the input processor.
      HeaderInputProcessor va = new HeaderInputProcessor(new ReferralInputHandler(game, this), game.getScaleY());
      va.addHeader(this.referralsList, score, 0.0F);
      Gdx.input.setInputProcessor(va);
   }

   /**
    * Refreshes the collectable bonus text and layout. Each new referral is worth 20, so count 3
    * gives "+60", sets hasNewRefs and moves the input row from 1050 down to 1140. Count 0 hides
    * the bonus and puts the rows back at 1050.
    */
   private void updateBonus(int count) {
      this.bonusText = game.getLocalization().formatReferralsMembersJoined(count);
      this.bonusLabel = "+" + count * 20;
      if (count != 0) {
         this.hasNewRefs = true;
         this.rowOffset = 90;
         this.inputButton.setY(1050 + rowOffset);
         this.newButton.setY(1050 + rowOffset);
      } else {
         this.hasNewRefs = false;
         this.rowOffset = 0;
         this.inputButton.setY(1050);
         this.newButton.setY(1050);
      }
   }

   private void updateReferralCount(int count) {
      this.refCountText = game.getLocalization().formatReferralsMembersCount(count);
   }

   @Override
   public void onRender(float f) {
      // Runs at most once, because hasLoaded stays true afterwards. The counts are read again here
      // only on the first frame that sees state 3.
      if (!this.hasLoaded && game.getStatistics().getLoadState() == 3) {
         this.hasLoaded = true;
         this.updateReferralCount(game.getStatistics().getReferralCount());
         this.updateBonus(game.getStatistics().getNewReferralCount());
      }

      // Each timer grows while its request is in state 1 and resets otherwise, so every new spin
      // starts at angle zero.
      if (game.getStatistics().getLoadState() == 1) {
         this.refreshHeldTime += f;
      } else {
         this.refreshHeldTime = 0.0F;
      }

      if (game.getStatistics().getAddRefState() == 1) {
         this.copyHeldTime += f;
      } else {
         this.copyHeldTime = 0.0F;
      }

      effects.drawBackground(aiCenter.getBackground(), 0.0F, 0.0F, game.getScaleX());
      effects.drawHeader(this.referralsList, score, 0.0F, f);
      effects.setFontColor("grayBlack", aiCenter.getLargeFont());
      effects.drawWrappedText(aiCenter.getLargeFont(), this.row1Text, score + 5, 190.0F, 200 + 5);
      effects.draw(aiCenter.getRegion("trio"), score + 175, 120.0F);
      effects.drawWrappedText(aiCenter.getLargeFont(), this.row2Text, score + 5, 430.0F, game.getDesignWidth() - 10);
      effects.drawWrappedText(aiCenter.getSmallFont(), this.row3Text, score + 5, 595.0F, 400);
      effects.draw(aiCenter.getRegion("outputField"), score + 410, 590.0F);
      effects.drawButton(this.copyButton);
      effects.drawText(aiCenter.getCodeFont(), game.getStatistics().getReferralCode(), score + 425, 600.0F);
      effects.setFontColor("black", aiCenter.getSmallFont());
      effects.drawButton(this.refreshButton);
      // Until loading reaches state 3, the error hint replaces the count. The icon spins only
      // while the load is in state 1.
      if (game.getStatistics().getLoadState() != 3) {
         effects.drawWrappedText(aiCenter.getSmallFont(), this.refreshHint, score + 5, 650.0F, 600);
         if (game.getStatistics().getLoadState() == 1) {
            // The angle is seconds times 500, so 0.3 s in gives 150, turning about the button's
            // center.
            effects.drawRotated(aiCenter.getRegion("iconRefresh"), this.refreshButton.getX(), this.refreshButton.getY(), this.refreshButton.getWidth() / 2, this.refreshButton.getHeight() / 2, this.refreshHeldTime * 500.0F);
         } else {
            effects.draw(aiCenter.getRegion("iconRefresh"), this.refreshButton.getX(), this.refreshButton.getY());
         }
      } else {
         effects.drawText(aiCenter.getSmallFont(), this.refCountText, score + 5, 660.0F);
         effects.draw(aiCenter.getRegion("iconRefresh"), this.refreshButton.getX(), this.refreshButton.getY());
      }

      if (this.hasNewRefs) {
         effects.drawText(aiCenter.getSmallFont(), this.bonusText, score + 5, 700.0F);
         effects.drawRightAlignedText(aiCenter.getLargeFont(), this.bonusLabel, score + 5, 750.0F, 225 + 55);
         effects.draw(aiCenter.getRegion("goldBitcoinIcon"), score + 290, 735.0F);
         effects.drawButton(this.greenButton);
      }

      effects.setFontColor("grayBlack", aiCenter.getSmallFont());
      effects.drawText(aiCenter.getSmallFont(), this.statusLine1, score + 5, 710 + this.rowOffset);
      effects.drawText(aiCenter.getSmallFont(), this.statusLine2, score + 55, 740 + this.rowOffset);
      effects.drawText(aiCenter.getSmallFont(), this.statusLine3, score + 55, 770 + this.rowOffset);
      // When the goal is reached, a check mark is drawn beside the status lines.
      if (game.getStatistics().isGoalReached()) {
         effects.draw(aiCenter.getRegion("markWindow"), score + 5, 750 + this.rowOffset);
         effects.draw(aiCenter.getRegion("markTrue"), score + 5 - 7, 750 + this.rowOffset - 3);
      }

      effects.draw(aiCenter.getRegion("divLine"), score + 5, 820 + this.rowOffset);
      // Once a referral code has been added, the code entry row is replaced by a single centered
      // line.
      if (game.getStatistics().isReferralAdded()) {
         effects.drawCenteredText(aiCenter.getLargeFont(), this.lowerText, score + 5, 860 + this.rowOffset, game.getDesignWidth() - 10);
      } else {
         effects.drawWrappedText(aiCenter.getLargeFont(), this.descriptionText, score + 5, 860 + this.rowOffset, game.getDesignWidth() - 10);
         effects.setFontColor("black", aiCenter.getSmallFont());
         effects.drawRightAlignedText(aiCenter.getCodeFont(), inputHint, score + 10, 1056 + this.rowOffset, 150 + 30);
         effects.drawButton(this.inputButton);
         effects.drawText(aiCenter.getSmallFont(), this.counter.getText(), this.inputButton.getX() + 6, this.inputButton.getY() + 6);
         effects.drawButton(this.newButton);
         effects.setFontColor("grayBlack", aiCenter.getSmallFont());
         if (game.getStatistics().getAddRefState() == 1) {
            // Uses half the refresh button's size as the rotation origin for the icon placed next
            // to the send button.
            effects.drawRotated(aiCenter.getRegion("iconRefresh"), score + 530, this.newButton.getY() - 6, this.refreshButton.getWidth() / 2, this.refreshButton.getHeight() / 2, this.copyHeldTime * 500.0F);
         }
      }

      effects.drawText(aiCenter.getSmallFont(), this.footerText, score + 5, game.getDesignHeight() - 25);
   }

   /**
    * Code 2 shows a connection error without looking at s. Otherwise s names the finished request
    * and must be non-null. Results are read from the statistics object, not from the arguments.
    */
   @Override
   public void onValue(int code, String s) {
      if (code == 2) {
         game.getLoader().showMessage(game.getLocalization().getNetworkConnectionError());
      } else if (s.equals("getNumOfRef")) {
         this.updateReferralCount(game.getStatistics().getReferralCount());
         this.updateBonus(game.getStatistics().getNewReferralCount());
         // Reaching 10 referrals marks the goal and calls GameSettings.onReferralGoalReached on
         // each such result, not only the first one.
         if (game.getStatistics().getReferralCount() >= 10) {
            game.getStatistics().setGoalReached(true);
            GameSettings.onReferralGoalReached();
         }
      } else if (s.equals("resetNumOfNewRef")) {
         if (game.getStatistics().getResetResult().equals("successful")) {
            GoldenBitcoin.add(game.getStatistics().getNewReferralCount() * 20);
            // The bonus message is shown only when this collection crossed 10 and the goal was not
            // already marked. For example, 12 referrals with 4 new gives 8 < 10 and 12 >= 10, so
            // the message reports 80.
            if (game.getStatistics().getReferralCount() - game.getStatistics().getNewReferralCount() < 10 && game.getStatistics().getReferralCount() >= 10 && !game.getStatistics().isGoalReached()) {
               game.getStatistics().setGoalReached(true);
               this.notifier.showMessage(game.getLocalization().formatReferralsMembersJoinedBonus(game.getStatistics().getNewReferralCount() * 20));
            } else {
               this.notifier.showMessage(game.getLocalization().formatReferralsMembersJoinedGb(game.getStatistics().getNewReferralCount() * 20));
            }

            // Zeroing the count and calling updateBonus(0) hides the bonus block and moves the
            // rows back up before saving.
            game.getStatistics().setNewReferralCount(0);
            this.updateBonus(0);
            GameSettings.save();
         } else {
            this.notifier.showMessage(game.getStatistics().getResetResult());
         }
      } else if (s.equals("addRef")) {
         if (game.getStatistics().getAddRefResult().equals("successful")) {
            // A successful code entry grants 50 and sets referralAdded, which hides the entry row
            // in onRender.
            GoldenBitcoin.add(50);
            this.notifier.showMessage(addRefSuccessMessage);
            game.getStatistics().setReferralAdded(true);
            GameSettings.save();
         } else {
            this.notifier.showMessage(game.getStatistics().getAddRefResult());
         }
      }
   }

   /**
    * These lifecycle hooks do nothing; the screen polls its state from the statistics object every
    * frame.
    */
   @Override
   public void onHide() {
   }

   @Override
   public void onResume() {
   }

   @Override
   public void onResize(int width, int height) {
   }

   @Override
   public void onPause() {
   }
}
