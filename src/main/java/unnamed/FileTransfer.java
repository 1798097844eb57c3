/*
 * Subclass of FileSystemError that forwards two files and a string unchanged to its parent and
 * adds nothing.
 */
package unnamed;

import java.io.File;

public final class FileTransfer extends FileSystemError {
    public FileTransfer(File file, File file2, String str) {
        super(file, file2, str);
    }
}
