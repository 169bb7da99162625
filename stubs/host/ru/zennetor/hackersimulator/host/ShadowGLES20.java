/*
 * Every shader or program query writes 1 whatever parameter is asked, where real GL writes that
 * parameter's actual value.
 */
package ru.zennetor.hackersimulator.host;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.IntBuffer;

/**
 * The GL device calls that must answer for libGDX to build its shaders and buffers: every
 * shader compiles and every program links (status 1), objects get non-zero ids. All other GL
 * calls do nothing.
 */
@Implements(GLES20.class)
public class ShadowGLES20 {
    private static int nextId = 1;

    @Implementation
    protected static int glCreateShader(int type) {
        return nextId++;
    }

    @Implementation
    protected static int glCreateProgram() {
        return nextId++;
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), 1);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), 1);
    }

    @Implementation
    protected static String glGetString(int name) {
        return "";
    }
}
