package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * Keystore key generation options that KeyStoreVault adds to a spec builder: hardware binding
 * (StrongBox), use only while the device is unlocked, and the signing defaults of an ML-DSA key,
 * which signs the message itself rather than a digest of it.
 */
public final class KeyGenSpecHelper {
    public static KeyGenParameterSpec.Builder applyDeviceBound(KeyGenParameterSpec.Builder builder) {
        return builder.setIsStrongBoxBacked(true);
    }

    public static KeyGenParameterSpec.Builder applyGatekeeper(KeyGenParameterSpec.Builder builder) {
        return builder.setUnlockedDeviceRequired(true);
    }

    public static KeyGenParameterSpec.Builder applySigningDefaults(KeyGenParameterSpec.Builder builder) {
        return builder.setDigests(KeyProperties.DIGEST_NONE);
    }
}
