/*
 * Builds a FileSystemLoopException whose file is the given string.
 */
package unnamed;

import java.nio.file.FileSystemLoopException;

public final class FileLoopExceptionFactory {
    public static FileSystemLoopException createLoopException(String string) {
        return new FileSystemLoopException(string);
    }
}
