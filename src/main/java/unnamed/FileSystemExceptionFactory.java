/*
 * Builds a FileSystemException; its one-string constructor records the string as the exception's
 * file.
 */
package unnamed;

import java.nio.file.FileSystemException;

public final class FileSystemExceptionFactory {
   public static FileSystemException createFileSystemException(String message) {
      return new FileSystemException(message);
   }
}
