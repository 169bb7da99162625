/*
 * Runs a five-step project in which each action shows a step-specific message, advances the step,
 * adds 1000 to the wallet and refreshes navigation.
 */
package unnamed;

public class ProjectScreen extends BaseScreen {

	public ProjectScreen(GameApp game) {
		super(game);
		this.completionText = "Вот и первый проект за плечами. Вы "
				+ "выложили его на сайт для распространения небольших игр и "
				+ "неожиданно получили положительные оценки и предложение "
				+ "выкупить исходный код программы за деньги. +1000р";
		this.title = "1. Первый проект";
		notifier.setText("Работать над проектом");
		this.stepCount = 5;
	}

	@Override
	public void onAction() {
		String warning = "";
		Notifier2.show(warning);
		if(Settings.getCompletedCourses() < 0) {
			warning = "Вам необходимо пройти курс '"+Courses.getName(0)+"', для того чтобы совершить это действие.";
			Notifier2.show(warning);
			return;
		}
		Settings.setChanged(true);
		// The message depends on the step before it is incremented. Steps 1 and 3 get fixed story
		// lines, and the others get a counter, such as "[1/5]" for step 0 or "[5/5]" for step 4.
		if(this.step == 1) {
			warning = "Вы закончили описывать общую идею и алгоритмы программы. "
					+ "Пора приступать к коду.";
			Notifier2.show(warning);
		}else {
			if(this.step == 3) {
				warning = "Пару раз пришлось прибегнуть к составлению программы "
						+ "из ответов со StackOverflow. Программа почти готова!";
				Notifier2.show(warning);
			}else {
				warning = "Работать над проектом ["+(this.step+1)+"/"+this.stepCount+"]";
				Notifier2.show(warning);
			}
		}
		++this.step;
		// Every call that gets past the course check pays 1000, not only the last one.
		Wallet.add(1000L);
		Navigator.update();
	}
}
