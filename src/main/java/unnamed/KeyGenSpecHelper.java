package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.util.Arrays;

/**
 * Keystore key generation options that KeyStoreVault adds to a spec builder: hardware binding
 * (StrongBox), use only while the device is unlocked, and the signing defaults of an ML-DSA key,
 * which signs the message itself rather than a digest of it. Also the checks CryptoKeyVault makes
 * against the account's v2 record on the server (keys/self): whether it holds keys, whether local
 * keys are the ones it holds, and restoring them from its sealed backups.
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

    /** The record names a v2 KEM key and a v2 signing key. */
    public static boolean hasSelfKeys(JsonObject self) {
        return CheckUtils.parsePeerKeys(self).hasValidV2Keys();
    }

    /** Both public keys of the local keys are the ones in the record; anything unreadable is no match. */
    public static boolean matches(EncryptedPayload key, JsonObject self) {
        PeerV2Keys keys = CheckUtils.parsePeerKeys(self);
        if (keys.kemV2 == null || keys.sigV2 == null) {
            return false;
        }
        try {
            return Arrays.equals(key.kemPublicKey, Base64Codec.decode(keys.kemV2)) && Arrays.equals(key.signingPublicKey, Base64Codec.decode(keys.sigV2));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Opens the record's sealed backups (enc_kem_priv, enc_sig_priv, enc_self_key) and rebuilds
     * the keys from them. Null when a backup is missing or does not open, or when the signing key
     * was kept in a keystore and so was never backed up; the caller still checks the result
     * against the record.
     */
    public static EncryptedPayload restore(JsonObject self, String label, String alias) {
        String kemSealed = Helpers.optionalString(self, "enc_kem_priv");
        String sigSealed = Helpers.optionalString(self, "enc_sig_priv");
        String selfSealed = Helpers.optionalString(self, "enc_self_key");
        if (kemSealed == null || sigSealed == null || selfSealed == null) {
            return null;
        }
        try {
            byte[] kemPrivate = KeyBackupCipher.open(label, "kem", alias, kemSealed);
            byte[] signing = KeyBackupCipher.open(label, "sig", alias, sigSealed);
            byte[] selfKey = KeyBackupCipher.open(label, "self", alias, selfSealed);
            // A leading 1 marks Ed25519 private key (64 bytes) and ML-DSA-87 seed (32 bytes).
            if (signing.length != 97 || signing[0] != 1 || kemPrivate.length != 98 || selfKey.length != 32) {
                return null;
            }
            byte[] edPrivate = Arrays.copyOfRange(signing, 1, 65);
            byte[] mlDsaSeed = Arrays.copyOfRange(signing, 65, 97);
            Arrays.fill(signing, (byte) 0);
            byte[] kemPublic = CryptoEngine.INSTANCE.encodePublicKey(kemPrivate);
            byte[] edPublic = new byte[32];
            EdCurveMath.derivePublic(EdCurveMath.createPrivate(edPrivate), edPublic);
            MlDsaKeyGen generator = new MlDsaKeyGen(PqcParameters.SIGNATURE, mlDsaSeed);
            byte[] mlDsaPublic = generator.encodePublicKey(ByteArrays.join(generator.seedPart, generator.keyPart));
            byte[] signingPublic = ByteArrays.join(ByteArrays.join(CryptoEngine.suiteHeader(2), edPublic), mlDsaPublic);
            return new EncryptedPayload(kemPrivate, kemPublic, selfKey, edPrivate, mlDsaSeed, signingPublic);
        } catch (Exception e) {
            return null;
        }
    }
}
