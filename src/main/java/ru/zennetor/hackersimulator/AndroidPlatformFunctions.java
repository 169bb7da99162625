/*
 * Shows game messages as Android toasts and logs the virus-mode end events. Both toast methods
 * post their work to the activity's UI thread, because toasts must be created there. Errors stay
 * on screen longer (LENGTH_LONG) than plain messages.
 */
package ru.zennetor.hackersimulator;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import unnamed.PlatformFunctions;

/**
 * Messages to the player as toasts, posted to the UI thread since the game calls from the render
 * thread.
 */
public final class AndroidPlatformFunctions implements PlatformFunctions {
    private final Activity activity;

    public AndroidPlatformFunctions(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showMessage(String message) {
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showError(String message) {
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_LONG).show());
    }

    /**
     * Only logged under the tag "game"; nothing on screen reacts here.
     */
    @Override
    public void onWin() {
        Log.i("game", "virus mode: game won");
    }

    @Override
    public void onAllDevicesInfected() {
        Log.i("game", "virus mode: all devices infected");
    }
}
