/*
 * Keeps one game server per sandbox, started on first use under a lock, and starts the launcher
 * activity with its first frame drawn. launch() first points GameSettings at that server, while
 * startLauncher() uses whatever GameSettings already holds.
 */
package ru.zennetor.hackersimulator.host;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.zennetor.hackersimulator.AndroidLauncher;
import unnamed.GameSettings;

/**
 * Base of every test that runs the game through GameHost: libGDX's Android backend runs whole
 * (instrumented, so Robolectric's clock drives it), the GL device is stood in, and drawn texts are
 * recorded. Tests share this one configuration, so they share one sandbox (libGDX's native
 * library can be loaded by one class loader only).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.badlogic.gdx.backends.android",
        "com.badlogic.gdx.graphics.g2d.BitmapFontCache", "com.badlogic.gdx.graphics.g2d.GlyphLayout"},
        shadows = {ShadowAndroidGraphics.class, ShadowGLES20.class, ShadowBitmapFontCache.class,
                ShadowGlyphLayout.class})
public abstract class HostTest {
    private static GameServerStandIn server;

    /**
     * The game-server stand-in, one for all tests of the sandbox: started on first use, trusted by
     * the default SSL context, its address in the system properties the game reads.
     */
    protected static synchronized GameServerStandIn server() throws Exception {
        if (server == null) {
            server = GameServerStandIn.start();
            GameServerStandIn.trustByDefault();
            server.setSystemProperties();
        }
        return server;
    }

    /**
     * Starts the launcher activity (the game, against server()) and draws its first frame. The
     * game reads the server's address once per sandbox, so it is set on the game's settings too.
     */
    protected static GameHost launch() throws Exception {
        GameServerStandIn server = server();
        GameSettings.host = server.getHost();
        GameSettings.port = server.getPort();
        GameSettings.billingHost = server.getHost();
        GameSettings.billingPort = server.getPort();
        return startLauncher();
    }

    /** Starts the launcher activity against the servers GameSettings names and draws its first frame. */
    protected static GameHost startLauncher() throws Exception {
        GameHost host = GameHost.start(AndroidLauncher.class);
        host.frame();
        return host;
    }
}
