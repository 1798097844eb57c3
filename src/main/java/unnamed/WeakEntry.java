/*
 * Weak reference to a Buffer that also keeps a strong key beside it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakEntry extends WeakReference {
    public final Object key;

    public WeakEntry(Buffer buffer, Object key) {
        super(buffer);
        this.key = key;
    }
}
