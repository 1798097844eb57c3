/*
 * Wraps an Android AssetFileDescriptor in a ModifierNodeKt subclass and exposes it unchanged
 * through a public final field.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileSource extends ModifierNodeKt {
    public final AssetFileDescriptor descriptor;

    public AssetFileSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

}
