/*
 * A one-task story step whose action locks settings and shows a message chosen by current
 * progress. It then increments progress and advances navigation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LettersScreen extends BaseScreen {
	public LettersScreen(GameApp game) {
		super(game);
		Intrinsics.checkNotNullParameter(game, "game");
		title = "Первые приготовления";
		notifier.addTask("Написать письмо");
		description = "Скачивать данные с серверов цели несколькими подключениями займет слишком много времени и, скорее всего, окажется заметным. Вы решили приспособить ботнет для решения этой задачи: пусть зараженные компьютеры маленькими кусочками скачивают данные. И быстрее, и надежнее.";
		total = 1;
	}

	@Override
	public void performAction() {
		Notifier2.show("");
		Settings.setLocked(true);
		// At progress 0 the story text is shown; otherwise a counter appears, e.g. progress 1 with
		// total 1 reads "[2/1]".
		Notifier2.show(progress == 0
				? "Вы сообщили организатору взлома о своих успехах через ту же почту, что общались раньше. Ответ последовал не сразу, но был одобрительным. Интересно, зачем кому-то понадобилось устраивать утечку данных? Может это и не столь важно, пока за взлом хорошо платят.."
				: "Написать письмо [" + (progress + 1) + "/" + total + "]");
		progress++;
		Navigator.advance();
	}
}
