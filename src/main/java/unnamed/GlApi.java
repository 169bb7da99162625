/*
 * Declares the graphics calls the rest of the program makes through one interface: texture upload
 * and parameters, buffer and vertex attribute setup, shader and program creation and queries,
 * uniform setting, fixed state such as blend, depth, stencil, scissor and culling, and the draw
 * and clear calls. It holds no state or code of its own. Each implementation decides how the int
 * enum values and handles map onto the underlying graphics library. The Buffer, FloatBuffer and
 * IntBuffer parameters carry data in or hold query results, so their position and capacity matter
 * to whatever implementation reads or fills them.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public interface GlApi {
    int getActiveTexture();

    void scissor(int x, int y, int width, int height);

    /**
     * Takes the attribute data as an int offset; vertexAttribPointerBuffer below takes the same
     * leading arguments with a Buffer in its place.
     */
    void vertexAttribPointer(int index, int size, int type, boolean normalized, int stride, int offset);

    /**
     * Both draw calls carry an instance count as their last argument, after the usual mode and
     * element range.
     */
    void drawElements(int mode, int count, int type, int offset, int instances);

    void texParameteri(int target, int name, int value);

    void drawArrays(int mode, int first, int count, int instances);

    void texParameterf(int target, int name, float value);

    void enableVertexArray(int index);

    void disableVertexArray(int index);

    void texImage2D(int target, int offset, int size, Buffer data);

    int getHandleCount();

    String getString(int name);

    void deleteShader(int shader);

    void bufferData(int target, int size, Buffer data, int usage);

    int getUniformLocation(int program, String name);

    void setDepthMask(boolean flag);

    void genBuffers(int count, IntBuffer buffers);

    void clearDepth(int value);

    void setBlendFunc(int sourceFactor, int destinationFactor);

    String getErrorString(int code);

    void readPixels(int target, int level, int internalFormat, int width, int height, int border, int format, int type, Buffer pixels);

    void enable(int capability);

    void disable(int capability);

    void useProgram(int program);

    int getAttribLocation(int program, String name);

    void attachShader(int target, int program, int shader);

    /**
     * Returns the uniform's name as a String and takes two IntBuffers for its size and type;
     * getActiveAttrib has the same shape for attributes.
     */
    String getActiveUniform(int program, int index, IntBuffer size, IntBuffer type);

    void colorMask(int red, int green, int blue, int alpha);

    void stencilFunc(int face, int function, int reference, int mask);

    void clear(int mask);

    void stencilOp(int face, int fail, int depthFail, int pass);

    void bindRenderbuffer(int renderbuffer);

    void getIntegerv(int name, int index, IntBuffer params);

    void cullFace(int face, int mode);

    void texSubImage2D(int target, int level, int xOffset, int yOffset, int width, int height, int format, Buffer pixels);

    void uniformMatrix4fv(int location, int count, boolean transpose, float[] value, int offset);

    void uniform1i(int location, int value);

    int getMaxVertexAttribs();

    void compileShader(int shader);

    void uniform1f(int location, int value);

    void getShaderiv(int shader, int name, IntBuffer params);

    void lineWidth(int target, int width);

    void generateMipmap(int target);

    void vertexAttribPointerBuffer(int index, int size, int type, boolean normalized, int stride, Buffer pointer);

    void uniform2i(int location, int value);

    void loadMatrixf(int location, FloatBuffer matrix);

    int createProgram(int type);

    void shaderSource(int shader, String source);

    String getActiveAttrib(int program, int index, IntBuffer size, IntBuffer type);

    void texSubImage(int target, int offset, int size, Buffer data);

    void frontFace(int face, int mode);

    void bindVertexArray(int who);

    void deleteProgram(int program);

    int createShader();

    int getProgramiv(int program);

    int getError();

    void scissorRect(int x, int y, int width, int height);

    String getExtensionString(int name);

    void bindVertexArrayObject(int array);
}
