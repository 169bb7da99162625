package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

/**
 * Android-side host contract. The queues hold Runnables posted for the render thread and those
 * already executed.
 */
public interface AndroidGameHost extends com.badlogic.gdx.Application {
    void setImmersiveMode(boolean immersiveMode);

    com.badlogic.gdx.utils.SnapshotArray<com.badlogic.gdx.LifecycleListener> getLifecycleListeners();

    com.badlogic.gdx.utils.Array<Runnable> getRunnableQueue();

    Context getContext();

    Handler getHandler();

    WindowManager getWindowManager();

    ActivityEventListener getInput();

    com.badlogic.gdx.utils.Array<Runnable> getExecutedRunnables();

    void startActivity(Intent intent);

    Window getWindow();
}
