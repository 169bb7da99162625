package unnamed;
import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.FloatBuffer;

/**
 * Wraps one GL texture handle and remembers its filter, wrap and anisotropy settings, so the
 * IfChanged setters can skip GL calls that would set what is already set.
 */
public abstract class TextureRef implements com.badlogic.gdx.utils.Disposable {

    /**
     * Shared by all textures. 0 means not yet queried; after the first query it holds the device
     * limit, or 1 without the extension.
     */
    private static float maxAnisotropy;
    protected int handle;
    public final int target;
    protected com.badlogic.gdx.graphics.Texture.TextureFilter minFilter = com.badlogic.gdx.graphics.Texture.TextureFilter.Nearest;
    protected com.badlogic.gdx.graphics.Texture.TextureFilter magFilter = com.badlogic.gdx.graphics.Texture.TextureFilter.Nearest;
    protected com.badlogic.gdx.graphics.Texture.TextureWrap wrapU = com.badlogic.gdx.graphics.Texture.TextureWrap.ClampToEdge;
    protected com.badlogic.gdx.graphics.Texture.TextureWrap wrapV = com.badlogic.gdx.graphics.Texture.TextureWrap.ClampToEdge;
    protected float anisotropy = 1.0f;

    public static float getMaxAnisotropy() {
        if (maxAnisotropy > 0) return maxAnisotropy;
        if (Gdx.graphics.supportsExtension("GL_EXT_texture_filter_anisotropic")) {
            // Only element 0 is read back.
            FloatBuffer buffer = BufferUtils.newFloatBuffer(16);
            buffer.position(0);
            buffer.limit(buffer.capacity());
            Gdx.gl20.glGetFloatv(34047, buffer); // GL_MAX_TEXTURE_MAX_ANISOTROPY_EXT
            maxAnisotropy = buffer.get(0);
            return maxAnisotropy;
        } else {
            maxAnisotropy = 1;
            return maxAnisotropy;
        }
    }

    protected static void uploadPixmap(int target, com.badlogic.gdx.graphics.TextureData data) {
        uploadPixmapAtLevel(target, data, 0);
    }

    /**
     * Uploads to the texture currently bound to target. Null data is ignored, and Custom data
     * uploads itself. With mipmaps on, level is not used, because all levels are generated from
     * the pixels.
     */
    public static void uploadPixmapAtLevel(int target, com.badlogic.gdx.graphics.TextureData data, int level) {
        if (data == null) return;
        if (!data.isPrepared()) data.prepare();
        if (data.getType() == com.badlogic.gdx.graphics.TextureData.PixmapDataType.Custom) {
            data.consumeCustomData(target);
            return;
        }

        com.badlogic.gdx.graphics.Pixmap pixels = data.consumePixmap();
        boolean disposePixels = data.disposePixmap();
        // On a format mismatch the pixels are copied into a buffer of the wanted format. Blending
        // is off so that source pixels, alpha included, are written as they are. The original is
        // disposed only when the data owns it, but the copy is always ours to dispose.
        if (data.getFormat() != pixels.getFormat()) {
            com.badlogic.gdx.graphics.Pixmap pixels2 = new com.badlogic.gdx.graphics.Pixmap(pixels.getWidth(), pixels.getHeight(), data.getFormat());
            pixels2.setBlending(com.badlogic.gdx.graphics.Pixmap.BlendMode.None);
            pixels2.drawPixmap(pixels, 0, 0, 0, 0, pixels.getWidth(), pixels.getHeight());
            if (data.disposePixmap()) pixels.dispose();
            pixels = pixels2;
            disposePixels = true;
        }
        // Rows must be read without padding. For example, RGB at 5 px wide makes 15-byte rows,
        // which 4-byte alignment would misread.
        Gdx.gl.glPixelStorei(3317, 1); // GL_UNPACK_ALIGNMENT
        if (data.useMipMaps())
            com.badlogic.gdx.graphics.glutils.MipMapGenerator.generateMipMap(target, pixels, pixels.getWidth(), pixels.getHeight());
        else
            Gdx.gl.glTexImage2D(target, level, pixels.getGlInternalFormat(), pixels.getWidth(), pixels.getHeight(), 0, pixels.getGlFormat(), pixels.getGlType(), pixels.getPixels());
        if (disposePixels) pixels.dispose();
    }

    /**
     * A handle of 0 means no GL texture is held.
     */
    public TextureRef(int target, int handle) {
        this.target = target;
        this.handle = handle;
    }

    public int getHandle() {
        return this.handle;
    }

    /**
     * Binds first because glTexParameteri acts on the bound texture. This leaves this texture
     * bound.
     */
    public void setFilter(com.badlogic.gdx.graphics.Texture.TextureFilter minFilter, com.badlogic.gdx.graphics.Texture.TextureFilter magFilter) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
        bind();
        Gdx.gl.glTexParameteri(target, 10241, minFilter.getGlEnum()); // GL_TEXTURE_MIN_FILTER
        Gdx.gl.glTexParameteri(target, 10240, magFilter.getGlEnum()); // GL_TEXTURE_MAG_FILTER
    }

    public void setWrap(com.badlogic.gdx.graphics.Texture.TextureWrap u, com.badlogic.gdx.graphics.Texture.TextureWrap v) {
        this.wrapU = u;
        this.wrapV = v;
        bind();
        Gdx.gl.glTexParameteri(target, 10242, u.getGlEnum()); // GL_TEXTURE_WRAP_S
        Gdx.gl.glTexParameteri(target, 10243, v.getGlEnum()); // GL_TEXTURE_WRAP_T
    }

    /**
     * Returns the level now in effect: 1 without the extension, otherwise the request clamped to
     * the device maximum. Changes within 0.1 of the current level are skipped unless force is set.
     * This does not bind; it acts on whatever is bound to GL_TEXTURE_2D.
     */
    public float setAnisotropy(float level, boolean force) {
        float max = getMaxAnisotropy();
        if (max == 1) return 1;

        level = Math.min(level, max);
        if (force || !com.badlogic.gdx.math.MathUtils.isEqual(level, anisotropy, 0.1f)) {
            Gdx.gl20.glTexParameterf(
                    3553, // GL_TEXTURE_2D
                    34046, // GL_TEXTURE_MAX_ANISOTROPY_EXT
                    level
            );
            anisotropy = level;
            return level;
        }
        return anisotropy;
    }

    /**
     * Does not bind, so the caller must bind first. A null argument leaves that filter as it is.
     */
    public void setFilterIfChanged(com.badlogic.gdx.graphics.Texture.TextureFilter minFilter, com.badlogic.gdx.graphics.Texture.TextureFilter magFilter, boolean force) {
        if (minFilter != null && (force || this.minFilter != minFilter)) {
            Gdx.gl.glTexParameteri(target, 10241, minFilter.getGlEnum());
            this.minFilter = minFilter;
        }
        if (magFilter != null && (force || this.magFilter != magFilter)) {
            Gdx.gl.glTexParameteri(target, 10240, magFilter.getGlEnum());
            this.magFilter = magFilter;
        }
    }

    /**
     * Does not bind, so the caller must bind first. A null argument leaves that axis as it is.
     */
    public void setWrapIfChanged(com.badlogic.gdx.graphics.Texture.TextureWrap wrapU, com.badlogic.gdx.graphics.Texture.TextureWrap wrapV, boolean force) {
        if (wrapU != null && (force || this.wrapU != wrapU)) {
            Gdx.gl.glTexParameteri(target, 10242, wrapU.getGlEnum());
            this.wrapU = wrapU;
        }
        if (wrapV != null && (force || this.wrapV != wrapV)) {
            Gdx.gl.glTexParameteri(target, 10243, wrapV.getGlEnum());
            this.wrapV = wrapV;
        }
    }

    public void bind() {
        Gdx.gl.glBindTexture(target, handle);
    }

    protected void deleteTexture() {
        // Zeroing the handle makes a second call do nothing.
        if (this.handle != 0) {
            Gdx.gl.glDeleteTexture(this.handle);
            this.handle = 0;
        }
    }
}
