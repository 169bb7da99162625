package ru.zennetor.hackersimulator.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Runs a libGDX Android activity under Robolectric and does the GL thread's part: it sets up GL
 * with a stand-in GL10, sizes the surface (which creates the game), and draws frames on request.
 * Each frame advances the clock by one 60th of a second, so game time follows the frames.
 * Input goes in as Android events: touches to the libGDX view, the back key, text into an open
 * text-input dialog.
 *
 * Use it from a Robolectric test configured with HostConfig's instrumentation and shadows.
 */
public final class GameHost {
    public static final int WIDTH = 720;
    public static final int HEIGHT = 1280;
    public static final long FRAME_MS = 1000 / 60;

    private final ActivityController<? extends Activity> controller;
    private final AndroidGraphics graphics;
    private final GL10 gl;
    private final List<ShadowActivity.IntentForResult> waiting = new ArrayList<>();

    private GameHost(ActivityController<? extends Activity> controller, AndroidGraphics graphics, GL10 gl) {
        this.controller = controller;
        this.graphics = graphics;
        this.gl = gl;
    }

    /** Starts the activity (its real onCreate), sets up GL and sizes the surface, which creates the game. */
    public static GameHost start(Class<? extends Activity> activityClass) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass).setup();
        AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
        // Unlike a real GL10, which the device's driver backs, this proxy answers each call from
        // its return type alone: any String query gives "OpenGL ES 2.0", every boolean false,
        // every int 0 and anything else null.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == String.class) {
                        return "OpenGL ES 2.0";
                    }
                    if (type == boolean.class) {
                        return false;
                    }
                    if (type == int.class) {
                        return 0;
                    }
                    return null;
                });
        // In libGDX the render thread calls onSurfaceCreated, which runs setupGL, and then
        // onSurfaceChanged. Here the created callback never runs; only setupGL is invoked by
        // reflection, followed by onSurfaceChanged with the fixed 720 by 1280 size.
        Method setupGL = AndroidGraphics.class.getDeclaredMethod("setupGL", GL10.class);
        setupGL.setAccessible(true);
        setupGL.invoke(graphics, gl);
        graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
        return new GameHost(controller, graphics, gl);
    }

    public Activity getActivity() {
        return controller.get();
    }

    public ApplicationListener getListener() {
        return Gdx.app.getApplicationListener();
    }

    /** Runs the due main-thread work, advances the clock by one frame and draws it. */
    public void frame() {
        // libGDX on a device renders continuously on its own GL thread, but here a frame is drawn
        // only when frame() is called, after idling the main looper for FRAME_MS, which is 16 ms
        // in integer division.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
        DrawnTexts.clear();
        graphics.onDrawFrame(gl);
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            frame();
        }
    }

    /** Lets the given game time pass, frame by frame. */
    public void waitSeconds(double seconds) {
        frames((int) Math.ceil(seconds * 1000 / FRAME_MS));
    }

    /**
     * Lets the given time pass on the wall clock too, frame by frame (the game's own threads, such
     * as its server requests, run in real time).
     */
    public void waitRealSeconds(double seconds) throws InterruptedException {
        long start = System.currentTimeMillis();
        int count = (int) Math.ceil(seconds * 1000 / FRAME_MS);
        for (int i = 1; i <= count; i++) {
            frame();
            long ahead = start + i * FRAME_MS - System.currentTimeMillis();
            if (ahead > 0) {
                Thread.sleep(ahead);
            }
        }
    }

    /** A finger goes down at (x1, y1), moves to (x2, y2) over ten frames and goes up there. */
    public void drag(float x1, float y1, float x2, float y2) {
        View view = graphics.getView();
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0);
        view.dispatchTouchEvent(press);
        press.recycle();
        frame();
        for (int i = 1; i <= 10; i++) {
            MotionEvent move = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0);
            view.dispatchTouchEvent(move);
            move.recycle();
            frame();
        }
        MotionEvent release = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0);
        view.dispatchTouchEvent(release);
        release.recycle();
        frame();
    }

    /** A finger goes down and up at (x, y) in screen pixels, one frame apart. */
    public void tap(float x, float y) {
        View view = graphics.getView();
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(press);
        press.recycle();
        frame();
        long up = SystemClock.uptimeMillis();
        MotionEvent release = MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(release);
        release.recycle();
        frame();
    }

    /** The Android back key, pressed and released. */
    public void back() {
        View view = graphics.getView();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }

    /**
     * Types text: into the open text-input dialog (Gdx.input.getTextInput), confirming it with its
     * OK button; with no such dialog open, as typed characters to the libGDX view.
     */
    public void type(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = openTextDialog();
        if (dialog != null) {
            findEditText(dialog.getWindow().getDecorView()).setText(text);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            graphics.getView().dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), text,
                    KeyCharacterMap.VIRTUAL_KEYBOARD, 0));
        }
        frame();
        frame();
    }

    private static AlertDialog openTextDialog() {
        android.app.Dialog latest = ShadowDialog.getLatestDialog();
        if (latest instanceof AlertDialog && latest.isShowing()
                && findEditText(latest.getWindow().getDecorView()) != null) {
            return (AlertDialog) latest;
        }
        return null;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The activities the game started for a result (sign-in, leaderboard, achievements) since the
     * last call; they wait for an answer (see answerActivity).
     */
    public List<ShadowActivity.IntentForResult> startedForResult() {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(getActivity()).getNextStartedActivityForResult()) != null) {
            started.add(next);
        }
        waiting.addAll(started);
        return started;
    }

    /**
     * The waiting activity started with requestCode finishes with resultCode and data, which the
     * launcher's onActivityResult receives. Returns false when none waits.
     */
    public boolean answerActivity(int requestCode, int resultCode, Intent data) {
        startedForResult();
        for (ShadowActivity.IntentForResult started : waiting) {
            if (started.requestCode == requestCode) {
                waiting.remove(started);
                shadowOf(getActivity()).callOnActivityResult(requestCode, resultCode, data);
                frame();
                return true;
            }
        }
        return false;
    }

    /** The texts drawn in the last frame, with their positions. */
    public List<DrawnTexts.Text> texts() {
        return DrawnTexts.lastFrame();
    }

    /** The first text drawn in the last frame that reads exactly text, or null. */
    public DrawnTexts.Text find(String text) {
        for (DrawnTexts.Text drawn : texts()) {
            if (drawn.text.equals(text)) {
                return drawn;
            }
        }
        return null;
    }

    /** The game's current screen (its getCurrentScreen()), or null when it has none. */
    public Object currentScreen() {
        return call(getListener(), "getCurrentScreen");
    }

    /** The pop-up screen drawn over the current one (the game's pendingScreen), or null. */
    public Object pendingScreen() {
        return field(getListener(), "pendingScreen");
    }

    private static Object call(Object target, String name) {
        try {
            Method method = target.getClass().getMethod(name);
            return method.invoke(target);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
