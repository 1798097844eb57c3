/*
 * How the chat names a sent file: types holds the file types it knows by extension (none are named
 * in this build), and label gives the name a file row shows.
 */
package unnamed;

import java.util.LinkedHashSet;

import org.elvadex.app.R;

public final class FileTypes {
    public static final LinkedHashSet<String> types = new LinkedHashSet<>();

    private FileTypes() {
    }

    /** The file's own name; a file without one is shown as "File". */
    public static String label(String fileName) {
        return fileName == null || fileName.trim().isEmpty() ? Strings.get(R.string.file) : fileName;
    }
}
