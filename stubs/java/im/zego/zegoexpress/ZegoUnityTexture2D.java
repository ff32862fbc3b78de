// Stand-in for the ZEGO Express SDK (not served by any registry): base of the Unity texture renderers.
package im.zego.zegoexpress;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Draws a texture over a full-view quad with a program built from a vertex shader of its own and
 * the fragment shader a subclass puts in mFragmentCode; esVersion 0 is OpenGL ES 2, 1 is ES 3.
 */
public abstract class ZegoUnityTexture2D {

    private static final String VERTEX_SHADER_STRING = ""
            + "uniform mat4 texMatrix;\n"
            + "attribute vec4 in_pos;\n"
            + "attribute vec4 in_tc;\n"
            + "varying vec2 interp_tc;\n"
            + "void main() {\n"
            + "  gl_Position = in_pos;\n"
            + "  interp_tc = (texMatrix * in_tc).xy;\n"
            + "}\n";

    private static final String VERTEX_SHADER_STRING_ES3 = ""
            + "#version 300 es\n"
            + "uniform mat4 texMatrix;\n"
            + "layout(location = 0) in vec4 in_pos;\n"
            + "layout(location = 1) in vec4 in_tc;\n"
            + "out vec2 interp_tc;\n"
            + "void main() {\n"
            + "  gl_Position = in_pos;\n"
            + "  interp_tc = (texMatrix * in_tc).xy;\n"
            + "}\n";

    /** Two triangles over the quad, as indices into the vertices. */
    protected short[] drawOrder = {0, 1, 2, 0, 2, 3};

    protected Context mContext;
    protected int mWidth;
    protected int mHeight;
    protected int esVersion;
    protected int mProgram;
    protected int mTextureID;
    protected int displayVao;
    protected int displayVbo;
    protected String mVertexCode;
    protected String mFragmentCode;
    protected FloatBuffer vertexBuffer;
    protected FloatBuffer uvBuffer;
    protected ShortBuffer drawListBuffer;

    public ZegoUnityTexture2D(Context context, int width, int height, int esVersion) {
        this.mContext = context;
        this.mWidth = width;
        this.mHeight = height;
        this.esVersion = esVersion;
    }

    /** Fills the client-side buffers: quad corners, their texture coordinates and the indices. */
    protected void initVertex() {
        float[] vertices = {-1f, 1f, 0f, -1f, -1f, 0f, 1f, -1f, 0f, 1f, 1f, 0f};
        float[] uvs = {0f, 1f, 0f, 0f, 1f, 0f, 1f, 1f};
        vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(vertices).position(0);
        uvBuffer = ByteBuffer.allocateDirect(uvs.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        uvBuffer.put(uvs).position(0);
        drawListBuffer = ByteBuffer.allocateDirect(drawOrder.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        drawListBuffer.put(drawOrder).position(0);
    }

    /** Picks the vertex shader for the ES version; subclasses set the fragment shader after this. */
    public void initShader() {
        mVertexCode = esVersion == 1 ? VERTEX_SHADER_STRING_ES3 : VERTEX_SHADER_STRING;
    }

    /** Compiles both shaders and links them into mProgram. */
    protected void createProgram() {
        int vertexShader;
        int fragmentShader;
        if (esVersion == 1) {
            vertexShader = ZegoUnityUtils.loadShaderES3(GLES20.GL_VERTEX_SHADER, mVertexCode);
            fragmentShader = ZegoUnityUtils.loadShaderES3(GLES20.GL_FRAGMENT_SHADER, mFragmentCode);
        } else {
            vertexShader = ZegoUnityUtils.loadShader(GLES20.GL_VERTEX_SHADER, mVertexCode);
            fragmentShader = ZegoUnityUtils.loadShader(GLES20.GL_FRAGMENT_SHADER, mFragmentCode);
        }
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, vertexShader);
        GLES20.glAttachShader(mProgram, fragmentShader);
        GLES20.glLinkProgram(mProgram);
    }

    public abstract void draw(float[] matrix);

    public abstract void drawES3(float[] matrix);

    public abstract void destory();
}
