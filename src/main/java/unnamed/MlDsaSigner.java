/*
 * Signs messages with an ML-DSA-87 private key stored in a KeyStore under a fixed alias. Each call
 * to sign reloads the keystore through KeyStoreVault, fetches the entry without a protection
 * parameter and creates a new Signature, so no key or signer state is kept between calls.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

public final class MlDsaSigner implements t22 {
    public final KeyStoreVault keyStoreProvider;
    public final String keyAlias;

    public MlDsaSigner(KeyStoreVault keyStoreProvider, String keyAlias) {
        this.keyStoreProvider = keyStoreProvider;
        this.keyAlias = keyAlias;
    }

    @Override
    public final byte[] sign(byte[] msg) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStoreVault.loadKeyStore();
        KeyStore.Entry entry = keyStore.getEntry(this.keyAlias, null);
        // An unknown alias makes getEntry return null, so getPrivateKey then throws
        // NullPointerException; an entry that is not a private-key entry fails the cast with
        // ClassCastException.
        PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
        // Throws NoSuchAlgorithmException unless an installed provider supports ML-DSA-87.
        Signature signature = Signature.getInstance("ML-DSA-87");
        signature.initSign(privateKey);
        signature.update(msg);
        return signature.sign();
    }
}
