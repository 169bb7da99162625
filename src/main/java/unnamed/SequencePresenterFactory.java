/*
 * Creates presenters for the progressive mode, giving each call the next config in the list. The
 * index field is its only state and advances after each read. Once every config has been used, the
 * next call makes List.get throw IndexOutOfBoundsException. LevelScreen calls it once, in its
 * constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SequencePresenterFactory implements Function2<LevelPresenter.Callbacks, LevelPresenter.Factory, LevelPresenter> {
    private int index;
    final List<LevelPresenter.LevelConfig> configs;
    final Function1<LevelPresenter.GameEnd.Result, Unit> onGameFinished;

    @Override
    public LevelPresenter invoke(LevelPresenter.Callbacks callbacks, LevelPresenter.Factory factory) {
        return new LevelPresenter(callbacks, configs.get(this.index++), factory, onGameFinished);
    }

    SequencePresenterFactory(List<LevelPresenter.LevelConfig> configs, Function1<? super LevelPresenter.GameEnd.Result, Unit> onGameFinished) {
        super();
        this.configs = configs;
        this.onGameFinished = (Function1<LevelPresenter.GameEnd.Result, Unit>) onGameFinished;
    }
}
