/*
 * Builds a java.nio FileSystemException from file, other-file and reason strings.
 */
package unnamed;

import java.nio.file.FileSystemException;

public final class FileSystemExceptionFactory2 {

    public static FileSystemException createFileSystemException(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
}
