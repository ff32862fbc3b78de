/*
 * The constructor runs initVertex, initShader and createProgram, in that order, so that
 * mFragmentCode already holds the OES shader when the program is created; it then makes the
 * texture name that a producer fills and that draw or drawES3 samples. Both draw methods follow
 * the same steps: use mProgram, clear the target, bind mTextureID on unit 0, point in_pos and
 * in_tc at the client-side vertexBuffer and uvBuffer arrays, load oes_tex and texMatrix, and draw
 * drawOrder.length indices. They share the fields declared in the parent class, and all calls need
 * a current GL context on the calling thread. destory releases the names and resets them to zero.
 */
package im.zego.zegoexpress;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLES30;

import javax.microedition.khronos.opengles.GL10;

/**
 * Renders an external OES texture (the kind a SurfaceTexture fills) through the program built by
 * the parent class; esVersion 0 takes the ES2 path, 1 the ES3 path, and other values create no
 * texture.
 */
public class ZegoUnityTextureOES extends ZegoUnityTexture2D {
    private static final String TAG = "ZegoUnityTextureOES";

    /**
     * Makes one vertex array name and one buffer name and stores them in displayVao and
     * displayVbo. glGenVertexArrays needs an ES3 context, which is why only the esVersion 1 branch
     * of the constructor calls this; destory deletes both names.
     */
    public void initBuffer(){
        int[] vao = new int[1];
        GLES30.glGenVertexArrays(1, vao, 0);
        displayVao = vao[0];
        int[] vbo = new int[1];
        GLES20.glGenBuffers(1, vbo, 0);
        displayVbo = vbo[0];
    }

    /**
     * Draws on the ES2 path. Any GL error raises a RuntimeException from checkGlError, which
     * carries the label of the step that found it.
     */
    @Override
    public void draw(float[] matrix){
        GLES20.glUseProgram(this.mProgram);
        ZegoUnityUtils.checkGlError("glUseProgram");

        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        ZegoUnityUtils.checkGlError("glClearColor1");
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        ZegoUnityUtils.checkGlError("glClearColor2");
        // Unbinding both buffer targets makes the Buffer arguments below act as client memory
        // pointers; with a buffer still bound, GL would read them as offsets into that buffer.
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        // Call the OES texture directly
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
        ZegoUnityUtils.checkGlError("glBindTexture mTextureID");

        // Set vertex
        int inPos = GLES20.glGetAttribLocation(this.mProgram, "in_pos");
        // glGetAttribLocation returns -1 when the program has no active in_pos attribute.
        ZegoUnityUtils.checkGlError("glGetAttribLocation in_pos");

        GLES20.glEnableVertexAttribArray(inPos);
        /* int size,type,normalized,stride,offset */
        GLES20.glVertexAttribPointer(inPos, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);

        int inTc = GLES20.glGetAttribLocation(this.mProgram, "in_tc");
        GLES20.glEnableVertexAttribArray(inTc);
        // A stride of 0 means the pairs of texture coordinates are packed tightly, so each vertex
        // takes 8 bytes.
        GLES20.glVertexAttribPointer(inTc, 2, GLES20.GL_FLOAT, false, 0, uvBuffer);

        // param ： values in texture units to use for the texture samplers accessed by the program
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.mProgram, "oes_tex"), 0);
        // A count of 1 uploads one 4x4 matrix, so matrix must hold at least 16 floats from index
        // 0.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(this.mProgram, "texMatrix"), 1, false, matrix, 0);

        // param : element array buffer
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawOrder.length, GLES20.GL_UNSIGNED_SHORT, drawListBuffer);
        // The index count comes from drawOrder and the indices are read as unsigned shorts from
        // drawListBuffer. For example, a quad built from two triangles takes six indices.
        ZegoUnityUtils.checkGlError("glDrawElements");

        // Unbinds the external texture so that later GL code on this context does not sample it.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,0);
    }

    /**
     * The ES2 fragment shader needs the GL_OES_EGL_image_external extension to declare
     * samplerExternalOES. It reads interp_tc, a varying that the vertex shader must write.
     */
    private static final String OES_FRAGMENT_SHADER_STRING = ""
            + "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 interp_tc;\n"
            + "\n"
            + "uniform samplerExternalOES oes_tex;\n"
            + "\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(oes_tex, interp_tc);\n"
            + "}\n";

    /**
     * The ES3 form of the same shader: it uses the essl3 extension, the texture() builtin, and a
     * declared out variable in place of gl_FragColor.
     */
    private static final String OES_FRAGMENT_SHADER_STRING_ES3 = ""
            + "#version 300 es\n"
            + "#extension GL_OES_EGL_image_external_essl3 : require\n"
            + "precision mediump float;\n"
            + "out vec4 fragColor;\n"
            + "in vec2 interp_tc;\n"
            + "\n"
            + "uniform samplerExternalOES oes_tex;\n"
            + "\n"
            + "void main() {\n"
            + "  fragColor = texture(oes_tex, interp_tc);\n"
            + "}\n";

    public ZegoUnityTextureOES(Context context, int width, int height, int esVersion) {
        super(context, width, height, esVersion);
        String.format("ZegoUnityTextureOES init");

        // Stored again after the super call, before the init steps run.
        mContext = context;
        initVertex();
        initShader();
        createProgram();
        // The two branches make the same texture settings. They differ only in that the ES3 branch
        // checks errors through checkGlErrorES3 and also creates the VAO and VBO names.
        if (this.esVersion == 0) {
            /* generate a texture object name and return it */
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            mTextureID = textures[0];

            /* bind a named texture to a texturing target */
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
            // If generating or binding the texture left a GL error, the constructor throws here
            // and no object is returned.
            ZegoUnityUtils.checkGlError("glBindTexture mTextureID");

            //GL_NEAREST：最邻近过滤 GL_LINEAR：线性过滤
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

            // 纹理超出部分剪切，只显示0-1
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // 进行解绑定 OpenGL会在绑定上进行工作所以需要解绑定操作 特别是多个纹理时
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        } else if (this.esVersion == 1) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            mTextureID = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
            ZegoUnityUtils.checkGlErrorES3("glBindTexture mTextureID");
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

            // 纹理超出部分剪切，只显示0-1
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // Only the ES3 path creates the VAO and VBO names; drawES3 draws from client-side
            // arrays with the default vertex array bound.
            initBuffer();
            // 进行解绑定 OpenGL会在绑定上进行工作所以需要解绑定操作 特别是多个纹理时
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        }
        // The width and height are stored only after GL setup has succeeded.
        mWidth = width;
        mHeight = height;
    }
    /**
     * super.initShader runs first. Then mFragmentCode is replaced for esVersion 0 or 1; any other
     * value keeps whatever the parent set.
     */
    @Override
    public void initShader() {
        super.initShader();
        if (this.esVersion == 0) {
            mFragmentCode = OES_FRAGMENT_SHADER_STRING;
        } else if (this.esVersion == 1) {
            mFragmentCode = OES_FRAGMENT_SHADER_STRING_ES3;
        }
    }
    /**
     * Each name is deleted only if it is nonzero, and its field is then set to 0, so a second call
     * does nothing. The buffer and vertex array are deleted only when esVersion is 1, the only
     * path that creates them here; for other values only the field is reset.
     */
    @Override
    public void destory() {
        if (this.displayVbo != 0) {
            int[] vertexBuffers = {this.displayVbo};
            if (this.esVersion != 0) {
                if (this.esVersion == 1) {
                    /* delete named vertex buffer objects */
                    GLES20.glDeleteBuffers(1, vertexBuffers, 0);
                }
            }
            this.displayVbo = 0;
        }
        if (this.displayVao != 0) {
            int[] vertexArrays = {this.displayVao};
            if (this.esVersion != 0) {
                if (this.esVersion == 1) {
                    /* delete vertex array objects */
                    GLES30.glDeleteVertexArrays(1, vertexArrays, 0);
                }
            }
            this.displayVao = 0;
        }
        if (this.mTextureID != 0) {
            int[] textures = {this.mTextureID};
            if (this.esVersion == 0) {
                /* delete named textures */
                GLES20.glDeleteTextures(1, textures, 0);
            } else if (this.esVersion == 1) {
                GLES20.glDeleteTextures(1, textures, 0);
            }
            this.mTextureID = 0;
        }
    }
    /**
     * Draws on the ES3 path with the same inputs as draw. It also checks each uniform step and
     * binds vertex array 0 around the draw.
     */
    @Override
    public void drawES3(float[] matrix){
        GLES20.glUseProgram(this.mProgram);
        ZegoUnityUtils.checkGlErrorES3("glUseProgram");

        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        ZegoUnityUtils.checkGlErrorES3("glClearColor1");
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        ZegoUnityUtils.checkGlErrorES3("glClearColor2");
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        /* specify which of several texture units subsequent texture state calls affect,
            param: GL_TEXTURE0 GL_TEXTURE1 */
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        /* bind a named texture to a texturing target */
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
        ZegoUnityUtils.checkGlErrorES3("glBindTexture mTextureID");

        // If the program has no active oes_tex uniform, the location is -1, and GL then ignores
        // glUniform1i without raising an error.
        int oesTexLocation = GLES20.glGetUniformLocation(this.mProgram, "oes_tex");
        ZegoUnityUtils.checkGlErrorES3("glGetUniformLocation tex");
        // Sets the sampler to 0 so that it reads the texture bound to GL_TEXTURE0 above.
        GLES20.glUniform1i(oesTexLocation, 0);
        ZegoUnityUtils.checkGlErrorES3("glUniform1i");

        int oesTexMatrixLocation = GLES20.glGetUniformLocation(this.mProgram, "texMatrix");
        ZegoUnityUtils.checkGlErrorES3("glGetUniformLocation texM");
        GLES20.glUniformMatrix4fv(oesTexMatrixLocation, 1, false, matrix, 0);
        ZegoUnityUtils.checkGlErrorES3("glUniformMatrix4fv");

        /* bind the default vertex array object so client-side arrays can be used */
        GLES30.glBindVertexArray(0);
        ZegoUnityUtils.checkGlErrorES3("glBindVertexArray");
        int inPos = GLES20.glGetAttribLocation(this.mProgram, "in_pos");
        GLES20.glEnableVertexAttribArray(inPos);
        // Client-side arrays can only be used while vertex array 0 is bound, which is why the bind
        // above comes before these pointer calls.
        GLES20.glVertexAttribPointer(inPos, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);
        int inTc = GLES20.glGetAttribLocation(this.mProgram, "in_tc");
        GLES20.glEnableVertexAttribArray(inTc);
        GLES20.glVertexAttribPointer(inTc, 2, GLES20.GL_FLOAT, false, 0, uvBuffer);
        // count: the number of elements to be rendered
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawOrder.length, GLES20.GL_UNSIGNED_SHORT, drawListBuffer);
        // Leaves the default vertex array bound for later GL code.
        GLES30.glBindVertexArray(0);
        ZegoUnityUtils.checkGlErrorES3("glBindVertexArray 0");
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }
}
