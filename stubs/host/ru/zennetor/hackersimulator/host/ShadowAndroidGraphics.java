/*
 * Makes the GLES 2.0 check always pass, unlike libGDX, which asks the device's EGL configs for
 * GLES 2.0 support.
 */
package ru.zennetor.hackersimulator.host;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host has no GL device to ask: it reports OpenGL ES 2.0 as present. */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
