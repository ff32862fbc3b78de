/*
 * Opens Android's ExifInterface on an already open file descriptor; any IOException from the
 * constructor propagates to the caller.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;

public final class ExifInterfaceFactory {
    public static ExifInterface open(FileDescriptor fileDescriptor) throws IOException {
        return new ExifInterface(fileDescriptor);
    }
}
