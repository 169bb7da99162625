package unnamed;

import com.badlogic.gdx.Gdx;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stand-in for ktx-async's dispatcher base (ktx-async is not served on Maven Central). Runs
 * coroutines on libGDX's render thread: each block is posted with Gdx.app.postRunnable and runs
 * before the next frame.
 */
public abstract class DispatcherBase extends MainCoroutineDispatcher {
    protected DispatcherBase(DefaultConstructorMarker marker) {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Gdx.app.postRunnable(block);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return this;
    }
}
