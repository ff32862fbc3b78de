/*
 * Static GL helpers shared by the texture classes: two compile a shader from source, and two turn
 * a pending GL error into an exception. Each pair differs only in the text it puts into its
 * message.
 */
package im.zego.zegoexpress;

import android.opengl.GLES20;

public class ZegoUnityUtils {
    public static final String TAG = "ZegoUnityUtils";
    /**
     * Creates a shader of the given type, compiles it, and reads GL_COMPILE_STATUS. It returns the
     * shader name whether or not compilation succeeded, so the caller gets a name in both cases.
     */
    public static int loadShader(int type, String shaderCode) {
        int shader = GLES20.glCreateShader(type);
        // add the source code to the shader and compile it
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        //获取着色器的编译情况
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {  //若编译失败则获取错误日志
            String error = GLES20.glGetShaderInfoLog(shader);
            new StringBuilder().append("loadShader ERROR"+"::SHADER::VERTEX::COMPILATION_FAILED\n").append(error);
        }
        return shader;
    }

    /**
     * glGetError returns any flag still pending from earlier calls, so an error made by an earlier
     * GL call is reported under this label too. The loop throws on the first error it finds, so it
     * never reads a second flag.
     */
    public static void checkGlError(String glOperation) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            String.format(TAG, glOperation + ": glError " + error);
            throw new RuntimeException(glOperation + ": glError " + error);
        }
    }

    /**
     * Same as checkGlError, except that the message contains "ES3".
     */
    public static void checkGlErrorES3(String glOperation) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            String.format(TAG, glOperation + ": glError ES3 " + error);
            throw new RuntimeException(glOperation + ": glError ES3 " + error);
        }
    }

    /**
     * Same as loadShader, except for the label in the error text.
     */
    public static int loadShaderES3(int type, String shaderCode) {
        int shader = GLES20.glCreateShader(type);
        // add the source code to the shader and compile it
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        //获取着色器的编译情况
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {  //若编译失败则获取错误日志
            String error = GLES20.glGetShaderInfoLog(shader);
            new StringBuilder().append("loadShaderES3 ERROR"+"::SHADER::VERTEX::COMPILATION_FAILED\n").append(error);
        }
        return shader;
    }
}
