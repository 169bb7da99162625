/*
 * Base for an OpenGL texture object. It wraps a handle and a bind target and caches the filter,
 * wrap and anisotropy state it last sent to GL. Because of that cache, the IfChanged setters can
 * skip glTexParameter calls that would change nothing. The static helpers query the anisotropy
 * limit once and upload PixmapData, converting pixel formats when needed, and deleteTexture
 * releases the handle.
 */
package unnamed;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.FloatBuffer;

public abstract class TextureRef implements com.badlogic.gdx.utils.f {

    /**
     * Shared by all instances; 0 until the first query, then cached.
     */
    private static float maxAnisotropy;
    protected int handle;
    public final int target;
    protected TextureModes.TextureFilter minFilter = TextureModes.TextureFilter.Nearest;
    protected TextureModes.TextureFilter magFilter = TextureModes.TextureFilter.Nearest;
    protected TextureModes.TextureWrap wrapU = TextureModes.TextureWrap.ClampToEdge;
    protected TextureModes.TextureWrap wrapV = TextureModes.TextureWrap.ClampToEdge;
    protected float anisotropy = 1.0f;

    public static float getMaxAnisotropy() {
        // Once a positive value is stored, GL is never queried again. The path without the
        // extension stores 1, so later calls also return early.
        if (maxAnisotropy > 0) return maxAnisotropy;
        if (Engine.graphics.supportsExtension("GL_EXT_texture_filter_anisotropic")) {
            // Only the first float is read back.
            FloatBuffer buffer = BufferUtils.newFloatBuffer(16);
            buffer.position(0);
            buffer.limit(buffer.capacity());
            Engine.gl20.glGetFloatv(34047, buffer); // GL_MAX_TEXTURE_MAX_ANISOTROPY_EXT
            maxAnisotropy = buffer.get(0);
            return maxAnisotropy;
        } else {
            maxAnisotropy = 1;
            return maxAnisotropy;
        }
    }

    protected static void uploadPixmap(int target, PixmapData data) {
        uploadPixmapAtLevel(target, data, 0);
    }

    public static void uploadPixmapAtLevel(int target, PixmapData data, int level) {
        // Null data is silently ignored. Custom data uploads itself through consumeCustomData and
        // skips the pixel path below.
        if (data == null) return;
        if (!data.isPrepared()) data.prepare();
        if (data.getType() == PixmapData.PixmapDataType.Custom) {
            data.consumeCustomData(target);
            return;
        }

        PixelBuffer pixels = data.consumePixmap();
        boolean disposePixels = data.disposePixmap();
        // Copies the pixels into a buffer of the data's format with blending off, so they are
        // copied rather than blended. The source is disposed only if the data hands over
        // ownership. The converted copy is created here, so it is always disposed after upload.
        if (data.getFormat() != pixels.getFormat()) {
            PixelBuffer pixels2 = new PixelBuffer(pixels.getWidth(), pixels.getHeight(), data.getFormat());
            pixels2.setBlending(PixelBuffer.BlendMode.None);
            pixels2.drawPixmap(pixels, 0, 0, 0, 0, pixels.getWidth(), pixels.getHeight());
            if (data.disposePixmap()) pixels.dispose();
            pixels = pixels2;
            disposePixels = true;
        }
        // An unpack alignment of 1 reads rows as tightly packed, so rows whose byte width is not a
        // multiple of 4 upload correctly.
        Engine.gl.glPixelStorei(3317, 1); // GL_UNPACK_ALIGNMENT
        // With mipmaps the level argument is ignored, because MipMapGenerator uploads the whole
        // chain itself.
        if (data.useMipMaps())
            com.badlogic.gdx.graphics.glutils.MipMapGenerator.generateMipMap(target, pixels, pixels.getWidth(), pixels.getHeight());
        else
            Engine.gl.glTexImage2D(target, level, pixels.getGlInternalFormat(), pixels.getWidth(), pixels.getHeight(), 0, pixels.getGlFormat(), pixels.getGlType(), pixels.getPixels());
        if (disposePixels) pixels.dispose();
    }

    public TextureRef(int target, int handle) {
        this.target = target;
        this.handle = handle;
    }

    public int getHandle() {
        return this.handle;
    }

    public void setFilter(TextureModes.TextureFilter minFilter, TextureModes.TextureFilter magFilter) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
        // Binds first because glTexParameteri applies to whatever texture is currently bound on
        // target.
        bind();
        Engine.gl.glTexParameteri(target, 10241, minFilter.getGlEnum()); // GL_TEXTURE_MIN_FILTER
        Engine.gl.glTexParameteri(target, 10240, magFilter.getGlEnum()); // GL_TEXTURE_MAG_FILTER
    }

    public void setWrap(TextureModes.TextureWrap u, TextureModes.TextureWrap v) {
        this.wrapU = u;
        this.wrapV = v;
        bind();
        Engine.gl.glTexParameteri(target, 10242, u.getGlEnum()); // GL_TEXTURE_WRAP_S
        Engine.gl.glTexParameteri(target, 10243, v.getGlEnum()); // GL_TEXTURE_WRAP_T
    }

    public float setAnisotropy(float level, boolean force) {
        float max = getMaxAnisotropy();
        // Without the extension it returns 1 and makes no GL call.
        if (max == 1) return 1;

        // Clamps to the hardware limit. For example, a request of 16 against a max of 8 becomes 8;
        // if the stored anisotropy is 8.05, the values are within 0.1, so no GL call is made
        // unless force is set.
        level = Math.min(level, max);
        if (force || !com.badlogic.gdx.math.MathUtils.isEqual(level, anisotropy, 0.1f)) {
            Engine.gl20.glTexParameterf(
                    3553, // GL_TEXTURE_2D
                    34046, // GL_TEXTURE_MAX_ANISOTROPY_EXT
                    level
            );
            anisotropy = level;
            return level;
        }
        return anisotropy;
    }

    public void setFilterIfChanged(TextureModes.TextureFilter minFilter, TextureModes.TextureFilter magFilter, boolean force) {
        // A null argument leaves that filter untouched. There is no bind here, so the caller must
        // have this texture bound already.
        if (minFilter != null && (force || this.minFilter != minFilter)) {
            Engine.gl.glTexParameteri(target, 10241, minFilter.getGlEnum());
            this.minFilter = minFilter;
        }
        if (magFilter != null && (force || this.magFilter != magFilter)) {
            Engine.gl.glTexParameteri(target, 10240, magFilter.getGlEnum());
            this.magFilter = magFilter;
        }
    }

    public void setWrapIfChanged(TextureModes.TextureWrap wrapU, TextureModes.TextureWrap wrapV, boolean force) {
        // Works like setFilterIfChanged: null skips an axis, and the texture must already be
        // bound.
        if (wrapU != null && (force || this.wrapU != wrapU)) {
            Engine.gl.glTexParameteri(target, 10242, wrapU.getGlEnum());
            this.wrapU = wrapU;
        }
        if (wrapV != null && (force || this.wrapV != wrapV)) {
            Engine.gl.glTexParameteri(target, 10243, wrapV.getGlEnum());
            this.wrapV = wrapV;
        }
    }

    public void bind() {
        Engine.gl.glBindTexture(target, handle);
    }

    protected void deleteTexture() {
        // A handle of 0 marks the texture as already deleted, so repeated calls do nothing.
        if (this.handle != 0) {
            Engine.gl.glDeleteTexture(this.handle);
            this.handle = 0;
        }
    }
}
