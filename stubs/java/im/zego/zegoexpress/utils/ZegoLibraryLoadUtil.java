// Stand-in for the ZEGO Express SDK (not served by any registry): native library loading.
package im.zego.zegoexpress.utils;

import android.content.Context;

import java.io.File;

public class ZegoLibraryLoadUtil {

    /** Loads a library from its full path; false when it cannot be loaded. */
    public static boolean loadSpecialLibrary(String soFullPath, Context context) {
        try {
            System.load(soFullPath);
            return true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            return false;
        }
    }

    /**
     * Loads a library such as "libZegoExpressEngine.so" by name, then, when allowed, from the
     * application's own native library folder.
     */
    public static boolean loadSoFile(String soName, Context context, boolean enableExtractLibFromAPK) {
        String name = soName;
        if (name.startsWith("lib")) {
            name = name.substring(3);
        }
        if (name.endsWith(".so")) {
            name = name.substring(0, name.length() - 3);
        }
        try {
            System.loadLibrary(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            if (!enableExtractLibFromAPK || context == null) {
                return false;
            }
        }
        File file = new File(context.getApplicationInfo().nativeLibraryDir, soName);
        return file.exists() && loadSpecialLibrary(file.getAbsolutePath(), context);
    }
}
