/*
 * Presents a one-step choice screen with three buttons: promote alone, pay an agency, or open a
 * store page URI. Releasing a touch on either of the first two buttons records the choice in
 * selectedChoice and calls runAction, and onAction then branches on that value. The self-promotion
 * path advances the step and refreshes navigation at no cost. The agency path needs a balance of
 * at least 800000, spends it and opens screen 17.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class AdsScreen extends BaseScreen {
	/**
	 * 0 until a button is released, 1 for self-promotion and 2 for the agency. onAction treats
	 * every value other than 1, including the initial 0, as the agency choice.
	 */
	private int selectedChoice;
	private Button selfPromoButton;
	private Button expertButton;
	private Button storeButton;
	public AdsScreen(GameApp game) {
		super(game);
        this.selectedChoice = 0;
		this.description = "Проснувшись утром, вы сразу же стали смотреть график "
				+ "загрузок. Данные немного огорчили вас, поскольку было "
				+ "всего две загрузки - ваша и вашего друга. Вы поняли, что "
				+ "надо как то прорекламировать игру. Перед вами опять встаёт "
				+ "сложный выбор: рекламировать игру самому, используя "
				+ "бесплатные форумы и сайты, или предоставть это дело "
				+ "специализированому агенству по продвижению. Посмотрев "
				+ "цены на рекламу, вы не смогли найти ничего дешевле 0.8 млн. р.";
		this.title = "5.2. Первый миллион?";
		final Button selfPromoButton = new Button(BaseScreen.context);
		selfPromoButton.setPosition(BaseScreen.left + 5, BaseScreen.top + 100);
		selfPromoButton.setText("Рекламировать самому");
		this.selfPromoButton = selfPromoButton;
		final Button expert = new Button(BaseScreen.context);
		// Right-aligned against the viewport's width.
		expert.setPosition(game.getViewportWidth() - BaseScreen.left - 5 - BaseScreen.assets.getRegion("button").getRegionWidth(), BaseScreen.top + 100);
		expert.setText("Довериться специалистам");
		this.expertButton = expert;
		final Button store = new Button(BaseScreen.context);
		// Centred horizontally using the same "button" region width: with a viewport width of 800
		// and a region width of 200, x is (800 - 200) / 2 = 300. It sits 200 pixels below the
		// other two buttons.
		store.setPosition((game.getViewportWidth() - BaseScreen.assets.getRegion("button").getRegionWidth()) / 2, BaseScreen.top + 300);
		store.setText("Посмотреть страницу в Google Play");
		this.storeButton = store;
		this.stepCount = 1;
	}
	
	@Override
	public void draw() {
		BaseScreen.renderer.drawText(BaseScreen.assets.getFont32t(), this.title, BaseScreen.left + 5, BaseScreen.top + 15);
		BaseScreen.renderer.drawButton(this.selfPromoButton);
		BaseScreen.renderer.drawButton(this.expertButton);
		BaseScreen.renderer.drawButton(this.storeButton);
	}
	
	@Override
	public void onAction() {
		Notifier2.show("");
		if (this.selectedChoice == 1) {
			Settings.setChanged(true);
			++this.step;
			Navigator.update();
		}
		else {
			// The balance is checked before spending, so a failed check changes nothing and leaves
			// the step where it was.
			if (Wallet.getBalance() < 800000L) {
				Notifier2.show("Вы должны иметь хотя бы 800 000р, чтобы обратиться к рекламному агенству!");
			}
			else {
				Wallet.spend(800000L);
				Settings.setChanged(true);
				Notifier2.show("Деньги -800 000р.");
				++this.step;
				Navigator.open(17);
			}
		}
	}
	
	@Override
	public void onTouchMove(final int x, final int y) {
		this.selfPromoButton.touchDown(x, y);
		this.expertButton.touchDown(x, y);
		this.storeButton.touchDown(x, y);
	}
	
	@Override
	public void onTouchUp(final int x, final int y) {
		if (this.selfPromoButton.onTouchUp(x, y)) {
			this.selectedChoice = 1;
			this.runAction();
		}
		if (this.expertButton.onTouchUp(x, y)) {
			this.selectedChoice = 2;
			this.runAction();
		}
		if (this.storeButton.onTouchUp(x, y)) {
			Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.game");
		}
	}
}
