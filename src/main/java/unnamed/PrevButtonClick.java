/*
 * Each call dispatches one Move event with direction LEFT to the presenter, which it fetches
 * through LevelScreen's static accessor. The direction goes through validate before it is boxed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrevButtonClick extends Lambda implements Function0 {
    final LevelScreen screen;

    public final void click() {
        LevelPresenter presenter = LevelScreen.getPresenter(screen);
        LevelPresenter.Direction direction = LevelPresenter.Direction.LEFT;
        LevelPresenter.Event.Move.validate(direction);
        presenter.dispatch(LevelPresenter.Event.Move.box(direction));
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }

    PrevButtonClick(LevelScreen screen) {
        super(0);
        this.screen = screen;
    }
}
