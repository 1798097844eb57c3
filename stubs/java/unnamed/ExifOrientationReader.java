// Stand-in for AndroidX ExifInterface's orientation read, handed on to the platform's android.media.ExifInterface.
package unnamed;

import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;

public final class ExifOrientationReader {
    private final FileDescriptor descriptor;

    public ExifOrientationReader(FileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** The EXIF orientation (1 to 8), 1 when the image has none. */
    public Integer read() throws IOException {
        return new ExifInterface(this.descriptor).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
    }
}
