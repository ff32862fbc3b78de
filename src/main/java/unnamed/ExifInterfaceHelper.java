/*
 * Builds an android.media ExifInterface that reads from the given InputStream; an IOException from
 * the constructor reaches the caller.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifInterfaceHelper {
    public static ExifInterface createExifInterface(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }
}
