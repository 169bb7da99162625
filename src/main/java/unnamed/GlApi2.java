/*
 * Extends GlApi with texture calls to generate, bind, upload through texImage2D, draw and delete
 * textures, plus integer queries into an IntBuffer and viewport setting; implementations supply
 * all behaviour.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.IntBuffer;

public interface GlApi2 extends GlApi {
    void getIntegers(int i, IntBuffer intBuffer);

    void genTextures(int i, IntBuffer intBuffer);

    void drawTexture(int texture, int x, int y, int width, int height);

    void deleteTextures(int i, IntBuffer intBuffer);

    void bindTexture(int i);

    void setViewport(int x, int y, int width, int height);

    void texImage2D(int target, int level, int internalFormat, int width, int height, int depth, int border, int format, int type, Buffer buffer);
}
