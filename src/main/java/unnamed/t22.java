package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Signs a message with the account's ML-DSA-87 key, wherever that key lives: in the keystore
 * (MlDsaSigner) or as a seed in the v2 key record (SoftwareMlDsaSigner).
 */
public interface t22 {
    byte[] sign(byte[] message) throws GeneralSecurityException, IOException;
}
