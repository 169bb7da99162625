/*
 * Lists what an Android host gives the engine: context, handler, window and window manager, input,
 * lifecycle listeners, runnable lists, activity launching and immersive mode.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

public interface AndroidGameHost extends t6 {
    void setImmersiveMode(boolean immersiveMode);

    com.badlogic.gdx.utils.h0<e7> getLifecycleListeners();

    com.badlogic.gdx.utils.b<Runnable> getRunnableQueue();

    Context getContext();

    Handler getHandler();

    WindowManager getWindowManager();

    ActivityEventListener getInput();

    com.badlogic.gdx.utils.b<Runnable> getExecutedRunnables();

    void startActivity(Intent intent);

    Window getWindow();
}
