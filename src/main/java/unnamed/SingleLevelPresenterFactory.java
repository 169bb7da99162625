/*
 * Creates a presenter with the fixed config it was built with, for the SIMPLE, NO_RANDOM and
 * NEGATIVE_ZONES modes. Unlike SequencePresenterFactory it keeps no index, so every call gets the
 * same config and the same game-end callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SingleLevelPresenterFactory extends Lambda<LevelPresenter> implements Function2<LevelPresenter.Callbacks, LevelPresenter.Factory, LevelPresenter> {
    final LevelPresenter.LevelConfig config;
    final Function1<LevelPresenter.GameEnd.Result, Unit> onGameFinished;

    @Override
    public final LevelPresenter invoke(LevelPresenter.Callbacks callbacks, LevelPresenter.Factory factory) {
        return new LevelPresenter(callbacks, config, factory, onGameFinished);
    }

    SingleLevelPresenterFactory(LevelPresenter.LevelConfig config, Function1<? super LevelPresenter.GameEnd.Result, Unit> onGameFinished) {
        super(2);
        this.config = config;
        this.onGameFinished = (Function1<LevelPresenter.GameEnd.Result, Unit>) onGameFinished;
    }
}
