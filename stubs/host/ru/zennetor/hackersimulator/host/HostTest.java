package ru.zennetor.hackersimulator.host;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
