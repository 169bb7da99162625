/*
 * Bug-fix story screen with fixed Russian texts and three progress steps; each tick either names
 * the required course or advances one step, printing a story line and refreshing navigation.
 */
package unnamed;

public class ReportStep extends BaseScreen {
  
  public ReportStep(GameApp parent) {
    super(parent);
    
    subtitle = "Стали поступать первые отзывы. Важно оперативно вносить исправления и удерживать эту небольшую аудиторию. Так вы заслужите репутацию ответственного и заинтересованного разработчика.";
    detail = "М-да. Возможно, выпускать продукт людям без предварительного внутреннего тестирования было не лучшей идеей. Но несмотря на неприятные баги, люди в целом остались довольны сервисом. ";
    title = "11. Исправления багов";
    notifier.setText("Вносить исправления");
    
    maxProgress = 3;
    
  }
  
  @Override
  public void onTick() {
    
    Notifier2.addLine("");
    
    // Course 13 gates the action; without it, progress does not change.
    if (Settings.getCourseLevel() < 13) {
      Notifier2.addLine("Вам необходимо пройти курс '" + Courses.getName(13) + "', для того чтобы совершить это действие.");
    } else {
      Settings.setActionTaken(true);
      // Steps 0 and 1 print fixed story events; from step 2 on, a counter is shown, e.g. progress
      // 2 prints [3/3].
      switch(progress) {
        case 0: Notifier2.addLine("Стали поступать жалобы, что сайт невозможно использовать с мобильного устройства. Оказалось, Алексей забыл настроить перенаправление на мобильную версию сайта.. Ценой быстрой правки конфигурации и рестарта сервера все пришло в норму."); break;
        case 1: Notifier2.addLine("По странному стечению обстоятельств, среди 120 врачей двое оказались полными тезками. Выявился баг базы данных, позволяющий видеть чужие данные при таком стечение обстоятельств. Проблема была быстро решена."); break;
        default: Notifier2.addLine("Вносить исправления [" + ((progress + 1)) + "/" + maxProgress + "]"); break;
      }
      // Incremented after the message, so the counter shows the step just completed.
      progress++;
      
      Navigator.update();
    }
  }
}
