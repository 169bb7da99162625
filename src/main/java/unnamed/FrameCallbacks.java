/*
 * Declares lifecycle hooks for start, stop, pause, resume, resize and destroy events.
 */
package unnamed;

public interface FrameCallbacks {

    void onStart();

    void onStop();

    void onPause();

    void onSizeChanged(int width, int height);

    void onResume();

    void onDestroy();
}
