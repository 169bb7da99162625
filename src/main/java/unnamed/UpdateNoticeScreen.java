/*
 * A nine-step story screen. Each tick writes a blank line and the next paragraph to Notifier2,
 * marks the update notice as shown, and advances progress. After the last paragraph it jumps the
 * navigator to step 18. A button opens a store page when clicked. Press and click events go to the
 * base screen first and then to the button.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class UpdateNoticeScreen extends BaseScreen {
    private Button button;

    public UpdateNoticeScreen(GameApp game) {
        super(game);
        subtitle = "Вы решили добавить несколько новых уровней в каждую категорию. Это займёт всего несколько дней.";
        title = "5.4. Успех?";
        bounds.setText("Сделать обновление");
        // Nine steps, matching cases 0 through 8 in onTick.
        maxProgress = 9;

        Button button = new Button(baseBounds);
        // Centres the button horizontally: with a viewport 480 wide and a region 200 wide, x is
        // 140. It sits 300 above topY.
        button.setPosition((game.getViewportWidth() - resources.getRegion("button").getRegionWidth()) / 2, topY + 300);
        button.setText("Посмотреть страницу в Google Play");
        this.button = button;
    }

    @Override
    public void render() {
        super.render();
        // Added after the base screen has rendered its own content.
        canvas.add(button);
    }

    @Override
    public void onTick() {
        // The blank line separates each paragraph from the one before it.
        Notifier2.addLine("");
        // Set again on every tick; repeating it changes nothing after the first time.
        Settings.setUpdateNoticeShown(true);

        // Each tick reveals the next step of the story
        switch (progress) {
            case 0:
                Notifier2.addLine("Вы сегодня работали весь день и собрали данные для трёх категорий.");
                break;

            case 1:
                Notifier2.addLine("Доделав размеры объектов для последней четвертой категории, вы принялись их добавлять в игру. Это довольно не сложный процесс, который вы закончили ближе к вечеру. Опубликовав обновление в Google Play, вы пошли спать. Тем временем уже накопилось 70 000 загрузок!");
                break;

            case 2:
                Notifier2.addLine("Вы проснулись утром от постоянных вибраций телефона. Не понимая, что происходит, вы начали смотреть отзывы к игре и обнаружили, что допустили вчера какую-то ошибку. У новых пользователей игра стала выключаться сразу же при запуске. Оценка игры сильно понизилась. Исправив глупую ошибку, вы залили новую версию и стали отвечать на отзывы игроков.");
                break;

            case 3:
                Notifier2.addLine("К счастью, из-за негативных отзывов вы потеряли не так много позиций в топе, количество загрузок составляет 85 000, однако загрузки пошли на спад.");
                break;

            case 4:
                Notifier2.addLine("Сегодня количество ежедневных загрузок опять уменьшилось. Вы уже довольно далеко отодвинулись от топа. Суммарное количество загрузок увеличилось до 90 тысяч.");
                break;

            case 5:
                Notifier2.addLine("На текущий момент, вы до сих пор находитесь в топ новых игр, но уже ближе к концу списка. Удивительно, как сказалось плохое обновление на динамике загрузок!");
                break;

            case 6:
                Notifier2.addLine("+3000 загрузок.");
                break;

            case 7:
                Notifier2.addLine("Вы уже почти подобрались 100 тысячам загрузок! О миллионе загрузок, конечно, речи быть не может, но вы довольны своим результатом. Вам стало интересно: почему игра стала такой популярной? Вы не раз встречали статьи, в которых говорилось, что на рекламу успешных приложений тратятся миллионы рублей! Вы решили ознакомиться детальнее с отзывами пользователей.");
                break;

            case 8:
                Notifier2.addLine("Исследовав почти все отзывы, вы пришли к выводу, что игра стала такой популярной из-за новой механики, которой до этого нигде не было. Как говорят, игра выстрелила! Пора возвращаться на учёбу. Радует то, что можно будет попробовать откосить от учебной практики, просто показав это приложение!");
                break;
        }

        // Progress starts at 0 and becomes 9 only after case 8. The self-promotion path then goes
        // on past step 17, the agency's statistics; the early return keeps finish from running a
        // second time.
        if (++progress == 9) {
            Navigator.goTo(18);
            Navigator.finish();
            return;
        }

        // Ticks whose new progress is 1 through 8 reach this line and only finish, without a jump.
        Navigator.finish();
    }

    @Override
    public void onPress(int x, int y) {
        super.onPress(x, y);
        // Forwarding the press lets the button see the same event sequence that its onClick check
        // relies on.
        button.onPress(x, y);
    }

    @Override
    public void onClick(int x, int y) {
        super.onClick(x, y);

        // True only when the click lands on the button, so clicks elsewhere do not open the page.
        if (button.onClick(x, y)) {
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.app");
        }
    }
}
