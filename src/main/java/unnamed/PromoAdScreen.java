/*
 * A story screen for a game-advertising chapter. The constructor sets the title, subtitle,
 * notifier text and font size, and builds one store button that onEnter adds to the inherited
 * group. Each advanceStage call prints the message for the current step, from 0 to 14, then
 * increments step and refreshes the navigator. Step 6 costs 10000 and is blocked while the balance
 * is lower. Touch events go to the button, and a touch-up the button accepts opens the game's
 * store page.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class PromoAdScreen extends BaseScreen
{

	private Button storeButton;

	public PromoAdScreen(GameApp app)
	{
		super(app);

		subtitle = "Вы приняли довольно рискованное решение рекламировать игру самому. Опыта у вас в этом абсолютно никакого нет, но ведь всё бывает в первый раз! Вы решили поискать специализированные форумы и сайты, на которых получится довольно дёшево пустить рекламу.";
		title = "5.3. Реклама игры";

		notifier.setText("Рекламировать игру");

		fontSize = 15;

		Button button = new Button(context);
		// The button is centered horizontally: (viewport width minus button region width) / 2. For
		// example, 480 and 200 give x = 140. It sits 300 above the inherited y.
		button.setPosition((app.getViewportWidth() - assets.getRegion("button").getRegionWidth()) / 2, y + 300);
		button.setTextures(assets.getRegion("button"), assets.getRegion("buttonDown"));
		button.setText("Посмотреть страницу в Google Play");
		// The button is kept in a field because onEnter adds it to the group and both touch
		// handlers forward to it. It is built only here, so every entry reuses the same instance.
		storeButton = button;


	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		group.add(storeButton);
	}

	@Override
	public void advanceStage()
	{
		// Clears the message area before each stage prints, so only the current stage's text
		// shows.
		Notifier2.print("");

		// This check runs before step changes. With a balance below 10000 at step 6, the method
		// returns early: step stays 6, settings are not marked changed and the navigator is not
		// refreshed. The next call checks the balance again.
		if (step == 6 && Money.getBalance() < 10000L)
		{
			Notifier2.print("Необходимо иметь 10 000р для сервиса, который прорекламирует вашу игру.");
			return;
		}

		// Every call that gets past the guard reaches this line, including calls with step above
		// 14.
		Settings.setChanged(true);

		if (step == 0)
		{
			Notifier2.print("Вы зашли на излюбленный игроками форум, посвящённый различным тематикам: от прошивок, до различных взломанных игр. Вы нашли раздел, в котором можно опубликовать свою игру, залили скриншоты и описание, apk игры и стали ждать загрузок.");
		}
		else if (step == 1)
		{
			Notifier2.print("Спустя сутки вы получили довольно неплохое количество скачиваний, но к сожалению большинству игроков ваша игра не понравилась. Оценка в Google Play снизилась.");
		}
		else if (step == 2)
		{
			Notifier2.print("Вы нашли ещё один популярный сайт. Отправив заявку на публикацию, вы стали ждать её одобрения.");
		}
		else if (step == 3)
		{
			Notifier2.print("Прождав целый день, вы так и не получили ответа. Наверное, ваша игра оказалась на столько плохой, что модераторы сайта решили даже не отвечать на заявку.");
		}
		else if (step == 4)
		{
			Notifier2.print("Вы поняли, что сделать приложение популярным без использования больших затрат довольно трудно. Вообще надо было начинать рекламировать приложение ещё за долго до его публикации. Но уже поздно. Надо попробовать более серьёзную рекламу, чем обычные форумы.");
		}
		else if (step == 5)
		{
			Notifier2.print("Вы нашли сервис, который за небольшую сумму денег гарантировал вам почти 2000 загрузок за 10 000р. Конечно это очень дорого, но создатели сервиса гарантируют, что эти загрузки произойдут почти мгновенно, вследствие чего приложение появится в топах Google Play, а дальше загрузки пойдут уже от туда. Впрочем, почему бы и не рискнуть? Хотя бы эти 2000 пользователей узнают о вашей игре!");
		}
		else if (step == 6)
		{
			Notifier2.print("Деньги -10 000р.");
			// This runs only after the guard, so the balance is at least 10000 here.
			Money.spend(10000L);

			Notifier2.print("Завершив перевод денег на рекламный сервис, вы стали ждать статистики установок.");
		}
		else if (step == 7)
		{
			Notifier2.print("В первый день ваше приложение скачало 1500 пользователей. Но ведь сервис говорил об 2000 загрузках! Вы написали письмо службе поддержки и стали ждать ответа.");
		}
		else if (step == 8)
		{
			Notifier2.print("На следующий день, вы сразу же увидели множество новых писем на почте. Одно из них было от службы поддержки и вы открыли его в первую очередь. В письме говорилось, что разделить количество загрузок на два дня было специальной идеей, которая, как они говорят удачно сработала. Вы не понимаете о чём они говорят. Надо бы посмотреть динамику загрузок.");
		}
		else if (step == 9)
		{
			Notifier2.print("Вы ужаснулись, когда увидели более трёх тысяч загрузок игры. Всего за два дня! Детально разбирая статистику, вы обнаружили, что 500 оставшихся загрузок были действительно получены от сервиса на следующий день. Новые загрузки уже пошли из топа категории новых игр. Что же будет дальше?");
		}
		else if (step == 10)
		{
			Notifier2.print("Прошёл ещё один день, ваше приложение закрепилось в топе новых, а объём загрузок увеличился до 6000.");
		}
		else if (step == 11)
		{
			Notifier2.print("На следующий день количество загрузок увеличилось до 10000, но место в топе потихоньку начало падать. Связано это с тем, что начали появляться другие новые игры, с более большим бюджетом.");
		}
		else if (step == 12)
		{
			Notifier2.print("К счастью, топ новых содержит игры, которые опубликованы менее чем 30 дней назад. Многие игры сегодня ушли из этого списка, т. к. были опубликованы перед Новым Годом. Позиция в топе опять поднялась. +7000 загрузок.");
		}
		else if (step == 13)
		{
			Notifier2.print("Сегодня воскресенье, и вы заметили, что количество загрузок игры сильно увеличилось. Это очень хорошо! Суммарное количество загрузок поднялось до 30000. Игра растёт очень большими темпами!");
		}
		else if (step == 14)
		{
			Notifier2.print("Сегодня вы попали в топ Викторин! Конечно, 478 место сложно назвать топом, но это дало дополнительные загрузки! Итого 43000 загрузок. Вы решаете выпустить небольшое обновление, чтобы простимулировать игроков ещё больше играть.");
		}

		// The increment comes after the message, so each call shows the text for the step it
		// started on. Once step is past 14 no branch matches: the message stays empty, yet step
		// keeps growing.
		step++;

		Navigator.refresh();

	}

	@Override
	public void onTouchDown(int x, int y)
	{
		super.onTouchDown(x, y);

		// The touch-down is forwarded to the button so it can take part in the press that
		// onTouchUp later completes.
		storeButton.touchDown(x, y);
	}

	@Override
	public void onTouchUp(int x, int y)
	{
		super.onTouchUp(x, y);

		// The store page opens only when the button's touchUp returns true for this point. The
		// inherited handling runs first either way.
		if (storeButton.touchUp(x, y))
		{
			Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.game");
		}
	}

}
