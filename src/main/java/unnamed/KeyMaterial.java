/*
 * Holds an encryption key and a MAC key whose bytes can be wiped exactly once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.security.auth.Destroyable;

public final class KeyMaterial implements Destroyable {
    public final byte[] encKey;
    public final byte[] macKey;
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    public KeyMaterial(byte[] encKey, byte[] macKey) {
        this.encKey = encKey;
        this.macKey = macKey;
    }

    @Override
    public void destroy() {
        // getAndSet lets only the first caller wipe both arrays, so repeated or concurrent destroy
        // calls return without wiping again.
        if (destroyed.getAndSet(true)) return;
        SecureBytes.wipe(encKey);
        SecureBytes.wipe(macKey);
    }

    @Override
    public boolean isDestroyed() {
        return destroyed.get();
    }
}
