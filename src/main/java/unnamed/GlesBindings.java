/*
 * Implements GlApi as a thin layer over android.opengl.GLES20. Every method makes exactly one
 * GLES20 call and passes its arguments through in order, so what a method does is set by the
 * GLES20 call in its body, not by its name. The only shared state is a set of scratch arrays.
 * lengthOut serves as the one-element id array for the single-object generate and delete calls,
 * and also receives the name length from the active attribute and uniform queries. sizeOut,
 * typeOut and nameBuffer serve only those queries. Each call overwrites these arrays, so one
 * instance must not be used from several threads at once, and each call needs a current GL context
 * on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class GlesBindings
implements GlApi {
    /**
     * Scratch slot shared by the generate and delete wrappers, which put the id in or read it out,
     * and by the active-variable queries, which get the name length here; its value holds only
     * until the next such call.
     */
    private int[] lengthOut = new int[1];
    /**
     * Together with typeOut, receives the array size and GL type from the active attribute and
     * uniform queries before they are copied into the caller's IntBuffers.
     */
    private int[] sizeOut = new int[1];
    private int[] typeOut = new int[1];
    /**
     * The 512-byte size includes the terminator, so GL cuts longer names to 511 bytes.
     */
    private byte[] nameBuffer = new byte[512];

    /**
     * Generates one renderbuffer with glGenRenderbuffers and returns the name that GL wrote into
     * lengthOut.
     */
    @Override
    public int getActiveTexture() {
        GLES20.glGenRenderbuffers((int)1, (int[])this.lengthOut, (int)0);
        return this.lengthOut[0];
    }

    /**
     * Forwards to glBlendFuncSeparate: RGB source and destination factors first, then the alpha
     * source and destination factors.
     */
    @Override
    public void scissor(int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) {
        GLES20.glBlendFuncSeparate((int)sfactorRGB, (int)dfactorRGB, (int)sfactorAlpha, (int)dfactorAlpha);
    }

    /**
     * The last argument is a byte offset into the currently bound GL_ARRAY_BUFFER, whereas
     * vertexAttribPointerBuffer passes client memory.
     */
    @Override
    public void vertexAttribPointer(int index, int size, int type, boolean normalized, int stride, int offset) {
        GLES20.glVertexAttribPointer((int)index, (int)size, (int)type, (boolean)normalized, (int)stride, (int)offset);
    }

    /**
     * Attaches a texture level to the bound framebuffer with glFramebufferTexture2D.
     */
    @Override
    public void drawElements(int target, int attachment, int textarget, int texture, int level) {
        GLES20.glFramebufferTexture2D((int)target, (int)attachment, (int)textarget, (int)texture, (int)level);
    }

    /**
     * Non-indexed draw with glDrawArrays: target is the primitive mode, pname the first vertex and
     * param the vertex count.
     */
    @Override
    public void texParameteri(int target, int pname, int param) {
        GLES20.glDrawArrays((int)target, (int)pname, (int)param);
    }

    @Override
    public void drawArrays(int x, int y, int width, int height) {
        GLES20.glViewport((int)x, (int)y, (int)width, (int)height);
    }

    @Override
    public void texParameterf(int target, int pname, float param) {
        GLES20.glTexParameterf((int)target, (int)pname, (float)param);
    }

    /**
     * Makes the given program current with glUseProgram.
     */
    @Override
    public void enableVertexArray(int index) {
        GLES20.glUseProgram((int)index);
    }

    /**
     * Deletes one renderbuffer. The id is staged in lengthOut because the GLES20 call takes an int
     * array. bindRenderbuffer (textures), generateMipmap (framebuffers) and bindVertexArrayObject
     * (buffers) stage their ids the same way.
     */
    @Override
    public void disableVertexArray(int id) {
        this.lengthOut[0] = id;
        GLES20.glDeleteRenderbuffers((int)1, (int[])this.lengthOut, (int)0);
    }

    /**
     * Replaces part of a buffer's store with glBufferSubData: level is the byte offset and
     * internalformat the byte count.
     */
    @Override
    public void texImage2D(int target, int level, int internalformat, Buffer data) {
        GLES20.glBufferSubData((int)target, (int)level, (int)internalformat, (Buffer)data);
    }

    /**
     * Generates one framebuffer and returns its name from lengthOut.
     */
    @Override
    public int getHandleCount() {
        GLES20.glGenFramebuffers((int)1, (int[])this.lengthOut, (int)0);
        return this.lengthOut[0];
    }

    /**
     * Returns the program info log, where link errors are reported.
     */
    @Override
    public String getString(int name) {
        return GLES20.glGetProgramInfoLog((int)name);
    }

    /**
     * Enables the vertex attribute array at index; bindVertexArray disables it again.
     */
    @Override
    public void deleteShader(int index) {
        GLES20.glEnableVertexAttribArray((int)index);
    }

    @Override
    public void bufferData(int target, int size, Buffer data, int usage) {
        GLES20.glBufferData((int)target, (int)size, (Buffer)data, (int)usage);
    }

    @Override
    public int getUniformLocation(int program, String name) {
        return GLES20.glGetUniformLocation((int)program, (String)name);
    }

    @Override
    public void setDepthMask(boolean depth) {
        GLES20.glDepthMask((boolean)depth);
    }

    /**
     * Reads integer state for pname into result with glGetIntegerv; result needs room for every
     * value that pname yields.
     */
    @Override
    public void genBuffers(int pname, IntBuffer result) {
        GLES20.glGetIntegerv((int)pname, (IntBuffer)result);
    }

    @Override
    public void clearDepth(int shader) {
        GLES20.glDeleteShader((int)shader);
    }

    /**
     * Attaches a shader to a program: the first argument is the program and the second the shader.
     */
    @Override
    public void setBlendFunc(int shaderType, int sfactor) {
        GLES20.glAttachShader((int)shaderType, (int)sfactor);
    }

    /**
     * Returns the shader info log, where compile errors appear.
     */
    @Override
    public String getErrorString(int shader) {
        return GLES20.glGetShaderInfoLog((int)shader);
    }

    /**
     * Arguments are passed by position to glTexImage2D: the sixth goes to border (0 in GLES), the
     * seventh to format and the eighth to type.
     */
    @Override
    public void readPixels(int target, int level, int internalformat, int width, int height, int format, int type, int border, Buffer pixels) {
        GLES20.glTexImage2D((int)target, (int)level, (int)internalformat, (int)width, (int)height, (int)format, (int)type, (int)border, (Buffer)pixels);
    }

    /**
     * Generates mipmaps for the texture bound to target.
     */
    @Override
    public void enable(int target) {
        GLES20.glGenerateMipmap((int)target);
    }

    @Override
    public void disable(int texture) {
        GLES20.glDisable((int)texture);
    }

    @Override
    public void useProgram(int program) {
        GLES20.glLinkProgram((int)program);
    }

    @Override
    public int getAttribLocation(int program, String name) {
        return GLES20.glGetAttribLocation((int)program, (String)name);
    }

    /**
     * Sets an integer texture parameter with glTexParameteri, in the order target, pname, value.
     */
    @Override
    public void attachShader(int pname, int param, int value) {
        GLES20.glTexParameteri((int)pname, (int)param, (int)value);
    }

    /**
     * Queries the active attribute at location with glGetActiveAttrib. It then puts the size and
     * type into vSize and vType with relative puts, so each buffer advances by one and must be
     * flipped or rewound before reading. The name is built from only the bytes GL wrote; for
     * example, an attribute named a_pos gives length 5 and the String "a_pos".
     */
    @Override
    public String getActiveUniform(int program, int location, IntBuffer vSize, IntBuffer vType) {
        GLES20.glGetActiveAttrib((int)program, (int)location, (int)this.nameBuffer.length, (int[])this.lengthOut, (int)0, (int[])this.sizeOut, (int)0, (int[])this.typeOut, (int)0, (byte[])this.nameBuffer, (int)0);
        vSize.put(this.sizeOut[0]);
        vType.put(this.typeOut[0]);
        return new String(this.nameBuffer, 0, this.lengthOut[0]);
    }

    /**
     * Attaches a renderbuffer to the bound framebuffer with glFramebufferRenderbuffer.
     */
    @Override
    public void colorMask(int r, int g, int b, int a) {
        GLES20.glFramebufferRenderbuffer((int)r, (int)g, (int)b, (int)a);
    }

    @Override
    public void stencilFunc(int x, int y, int width, int height) {
        GLES20.glScissor((int)x, (int)y, (int)width, (int)height);
    }

    /**
     * Enables a capability such as GL_BLEND with glEnable; disable turns it off.
     */
    @Override
    public void clear(int cap) {
        GLES20.glEnable((int)cap);
    }

    /**
     * Allocates storage for the bound renderbuffer; after target come the format, width and
     * height.
     */
    @Override
    public void stencilOp(int x, int y, int width, int height) {
        GLES20.glRenderbufferStorage((int)x, (int)y, (int)width, (int)height);
    }

    @Override
    public void bindRenderbuffer(int id) {
        this.lengthOut[0] = id;
        GLES20.glDeleteTextures((int)1, (int[])this.lengthOut, (int)0);
    }

    /**
     * Reads a program parameter, such as the link status, into buffer with glGetProgramiv.
     */
    @Override
    public void getIntegerv(int program, int param, IntBuffer buffer) {
        GLES20.glGetProgramiv((int)program, (int)param, (IntBuffer)buffer);
    }

    /**
     * Binds a framebuffer to target; 0 selects the default framebuffer.
     */
    @Override
    public void cullFace(int target, int texture) {
        GLES20.glBindFramebuffer((int)target, (int)texture);
    }

    /**
     * Arguments are passed by position to glCompressedTexImage2D: xoffset is the internal format,
     * yoffset the width, width the height, height the border and border the image size in bytes.
     */
    @Override
    public void texSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int border, Buffer pixels) {
        GLES20.glCompressedTexImage2D((int)target, (int)level, (int)xoffset, (int)yoffset, (int)width, (int)height, (int)border, (Buffer)pixels);
    }

    @Override
    public void uniformMatrix4fv(int location, int count, boolean transpose, float[] matrix, int offset) {
        GLES20.glUniformMatrix4fv((int)location, (int)count, (boolean)transpose, (float[])matrix, (int)offset);
    }

    @Override
    public void uniform1i(int target, int texture) {
        GLES20.glBindTexture((int)target, (int)texture);
    }

    /**
     * Creates an empty program object and returns its id; 0 means creation failed.
     */
    @Override
    public int getMaxVertexAttribs() {
        return GLES20.glCreateProgram();
    }

    @Override
    public void compileShader(int program) {
        GLES20.glDeleteProgram((int)program);
    }

    /**
     * Sets an integer uniform, such as a sampler's texture unit, with glUniform1i.
     */
    @Override
    public void uniform1f(int location, int v0) {
        GLES20.glUniform1i((int)location, (int)v0);
    }

    @Override
    public void getShaderiv(int shader, int pname, IntBuffer params) {
        GLES20.glGetShaderiv((int)shader, (int)pname, (IntBuffer)params);
    }

    /**
     * Binds a buffer object to target; 0 unbinds it.
     */
    @Override
    public void lineWidth(int target, int buffer) {
        GLES20.glBindBuffer((int)target, (int)buffer);
    }

    @Override
    public void generateMipmap(int id) {
        this.lengthOut[0] = id;
        GLES20.glDeleteFramebuffers((int)1, (int[])this.lengthOut, (int)0);
    }

    /**
     * Points the attribute at client memory, which GL reads at draw time, so ptr must stay valid
     * until that draw.
     */
    @Override
    public void vertexAttribPointerBuffer(int indx, int size, int type, boolean normalized, int stride, Buffer ptr) {
        GLES20.glVertexAttribPointer((int)indx, (int)size, (int)type, (boolean)normalized, (int)stride, (Buffer)ptr);
    }

    /**
     * Sets a pixel storage mode such as GL_UNPACK_ALIGNMENT with glPixelStorei.
     */
    @Override
    public void uniform2i(int pname, int param) {
        GLES20.glPixelStorei((int)pname, (int)param);
    }

    @Override
    public void loadMatrixf(int pname, FloatBuffer params) {
        GLES20.glGetFloatv((int)pname, (FloatBuffer)params);
    }

    /**
     * Creates a shader of the given type and returns its id; 0 means creation failed.
     */
    @Override
    public int createProgram(int shaderType) {
        return GLES20.glCreateShader((int)shaderType);
    }

    @Override
    public void shaderSource(int shader, String source) {
        GLES20.glShaderSource((int)shader, (String)source);
    }

    /**
     * Works like getActiveUniform but queries an active uniform with glGetActiveUniform, using the
     * same scratch arrays and name buffer.
     */
    @Override
    public String getActiveAttrib(int program, int location, IntBuffer vSize, IntBuffer vType) {
        GLES20.glGetActiveUniform((int)program, (int)location, (int)this.nameBuffer.length, (int[])this.lengthOut, (int)0, (int[])this.sizeOut, (int)0, (int[])this.typeOut, (int)0, (byte[])this.nameBuffer, (int)0);
        vSize.put(this.sizeOut[0]);
        vType.put(this.typeOut[0]);
        return new String(this.nameBuffer, 0, this.lengthOut[0]);
    }

    /**
     * Indexed draw that reads its indices from client memory; scissorRect is the variant that
     * reads them from the bound element buffer.
     */
    @Override
    public void texSubImage(int type, int count, int indicesType, Buffer indices) {
        GLES20.glDrawElements((int)type, (int)count, (int)indicesType, (Buffer)indices);
    }

    @Override
    public void frontFace(int mode, int index) {
        GLES20.glBindRenderbuffer((int)mode, (int)index);
    }

    @Override
    public void bindVertexArrayObject(int id) {
        this.lengthOut[0] = id;
        GLES20.glDeleteBuffers((int)1, (int[])this.lengthOut, (int)0);
    }

    @Override
    public void bindVertexArray(int index) {
        GLES20.glDisableVertexAttribArray((int)index);
    }

    /**
     * Compiles the shader; read the result with getShaderiv and the log with getErrorString.
     */
    @Override
    public void deleteProgram(int shader) {
        GLES20.glCompileShader((int)shader);
    }

    /**
     * Generates one buffer object and returns its name from lengthOut.
     */
    @Override
    public int createShader() {
        GLES20.glGenBuffers((int)1, (int[])this.lengthOut, (int)0);
        return this.lengthOut[0];
    }

    /**
     * Returns the completeness status of the framebuffer bound to target; GL_FRAMEBUFFER_COMPLETE
     * means it can be rendered to.
     */
    @Override
    public int getProgramiv(int target) {
        return GLES20.glCheckFramebufferStatus((int)target);
    }

    /**
     * Generates one texture and returns its name from lengthOut.
     */
    @Override
    public int getError() {
        GLES20.glGenTextures((int)1, (int[])this.lengthOut, (int)0);
        return this.lengthOut[0];
    }

    /**
     * Indexed draw from the bound GL_ELEMENT_ARRAY_BUFFER: height is the mode, x the count, y the
     * index type and width the byte offset.
     */
    @Override
    public void scissorRect(int height, int x, int y, int width) {
        GLES20.glDrawElements((int)height, (int)x, (int)y, (int)width);
    }

    /**
     * Returns a GL string such as the renderer name or the extension list.
     */
    @Override
    public String getExtensionString(int name) {
        return GLES20.glGetString((int)name);
    }
}
