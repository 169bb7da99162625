/*
 * A twenty-step story screen about download numbers after an ad campaign, with a button that opens
 * the game's store page. Each onUpdate call shows the text for the current step, then advances the
 * inherited step counter and refreshes navigation. Step 6 is the only one gated by the wallet
 * balance. An early return there keeps the story from moving on.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class AdStatsScreen extends BaseScreen {
	private Button storeButton;
	
	public AdStatsScreen(GameApp app) {
		super(app);
		title = "5.3. Интересная статистика";
		notifier.setText("Рекламировать игру");
    	// Sets the total shown in the progress counter for unscripted steps, e.g. step 10 shows
    	// "[11/20]".
    	stepCount = 20;
    	    	
    	storeButton = new Button(uiContext);
    	// Centres the button horizontally in the viewport.
    	storeButton.setPosition((app.getViewportWidth() - assets.getRegion("button").getRegionWidth()) / 2, top + 300);
    	storeButton.setRegions(assets.getRegion("button"), assets.getRegion("buttonDown"));
    	storeButton.setText("Посмотреть страницу в Google Play");
	}
	
    @Override
    public void onEnter() {
    	super.onEnter();
    	// The button joins the inherited widget list only after the base entry logic has run.
    	widgets.add(storeButton);
    }
    
	@Override
	public void onUpdate() {
		// Clears the previous message first, so a blocked step never leaves stale story text
		// behind.
		Notifier2.show("");
				
		// The paid campaign step cannot run without enough money
		if (step == 6 && Wallet.getBalance() < 10000) {
			Notifier2.show("Необходимо иметь 10 000р для сервиса, который прорекламирует вашу игру.");
			// Returning before step++ and setModified leaves step at 6, so every later update
			// repeats this check until the balance reaches 10000.
			return;
		}
		// Runs only on updates that go on to advance, so blocked attempts leave settings unmarked.
		Settings.setModified(true);
		
		// Steps 0 to 9, 14 and 19 have scripted texts; steps 10 to 13 and 15 to 18 fall through to
		// the generic progress message.
		if (step == 0) {
			Notifier2.show("Вы решили посмотреть количество загрузок, хотя знаете, что агентство ещё не приступило к работе. Вы обнаружили 4 новых скачивания. Видимо кто-то случайно нашёл игру и решил её скачать.");
		} else if (step == 1) {
			Notifier2.show("Проснувшись утром, вы решили немного полежать в кровати и почитать новостную ленту. Через пять минут вы обнаружили довольно заманчивый текст с иконкой вашей игры! Это вас сильно удивило! Спустя несколько минут вы открыли график загрузок и обнаружили 10 000 новых загрузок! Деньги потрачены не зря.");
		} else if (step == 2) {
			Notifier2.show("Зайдя в Google Play, вы увидели своё приложение на главной странице. Теперь вы поняли что такое комплексное продвижение. Ваша игра повсюду! Сегодня количество загрузок игры увеличилось до немыслимых 50 000!");
		} else if (step == 3) {
			Notifier2.show("Сегодняшний день удивил вас ещё сильнее. Ваше приложение стало лидером в категории Викторин и заняло почётное 8 место в общем топе игр!");
		} else if (step == 4) {
			Notifier2.show("А тем временем количество загрузок уже превысило 250 000! Однако остаётся совсем немного времени, до конца работы рекламного агентства.");
		} else if (step == 5) {
			Notifier2.show("Выше приложение вошло в тройку лидеров всех игр на текущий момент! Количество загрузок выросло до полу миллиона. Агентство не плохо постаралось!");
		} else if (step == 6) {
			Notifier2.show("Сегодня последний день работы агентства, однако они сообщили вам, что именно сегодня будет самый большой скачок загрузок. И оказались правы! К концу дня вы обнаружили цифру в 800 000 загрузок. Приложение поднялось до второй строки в топе.");
		} else if (step == 7) {
			Notifier2.show("Завершение работы рекламного агентства сильно сказалось на загрузках. Вас вытеснили на 10ое место в топе всех игр, количество загрузок приблизилось к 890 тысячам. Ещё чуть-чуть до миллиона!");
		} else if (step == 8) {
			Notifier2.show("Приложение стало заметно выпадать из топа. Теперь вы входите лишь в топ 50 всех игр, но это по прежнему приносит большое количество загрузок! К концу дня эта цифра стала чуть больше 950 000.");
		} else if (step == 9) {
			Notifier2.show("Сегодня вы получили долгожданный миллион загрузок! Однако, ваше приложение вылетело из топа всех игр, оставшись на 10 месте в топе Викторин. Ну что поделать?! Цель выполнена!");
		} else if (step == 14) {
			Notifier2.show("Прошло пять дней, в течении которых приложение плавно сползало вниз топа Викторин. Однако, вы заметили что ваше приложение по прежнему первое по запросу Викторина. Возможно это из-за того, что приложение набрало довольно большое количество загрузок и положительных отзывов. 1.2 миллиона загрузок!");
		} else if (step == 19) {
			Notifier2.show("На текущий момент у вашей игры 1.3 миллиона загрузок! Вы считаете, что это довольно неплохой опыт работы. Будет что рассказать одногруппникам!");
		} else {
			// The counter is shown 1-based, so step 12 reads "[13/20]".
			Notifier2.show("Наблюдать за статистикой [" + (step + 1) + "/" + stepCount + "]");
		}
    	
    	
    	// Advancing after the message means the next update shows the following step.
    	step++;
		Navigator.refresh();
	}
	
	@Override
	public void onTouchDown(int x, int y) {
		super.onTouchDown(x, y);
		// Press and release are split across touch events; the button gets the touch coordinates
		// on both.
		storeButton.press(x, y);
	}
	
	@Override
	public void onTouchUp(int x, int y) {					
		super.onTouchUp(x, y);
		
		// Only when release reports a click on this button is the store page handed to the
		// platform's URI handler.
		if (storeButton.release(x, y)) {
			Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.quizapp");
		}
	}
}
