/*
 * A peer's v2 keys as the pin string PeerKeyStore keeps: the crypto version, then the hex SHA-256
 * of the KEM and signing keys. Null when the keys are not usable v2 keys.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PeerKeyCodec {
    public static String encode(PeerV2Keys keys) {
        if (!keys.hasValidV2Keys()) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(keys.kemV2.getBytes(StandardCharsets.UTF_8));
            digest.update((byte) 0);
            digest.update(keys.sigV2.getBytes(StandardCharsets.UTF_8));
            StringBuilder pin = new StringBuilder().append(keys.cryptoVer).append(':');
            for (byte b : digest.digest()) {
                pin.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return pin.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
