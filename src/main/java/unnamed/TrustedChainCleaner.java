/*
 * Builds a verified certificate chain from a presented list. It asks a CertificateResolver for
 * trusted certificates and otherwise pulls signers out of the remaining list. Equality and hashing
 * depend only on that resolver.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TrustedChainCleaner extends CommonStrings {
    public final CertificateResolver issuerFinder;

    public TrustedChainCleaner(CertificateResolver certificateResolver) {
        this.issuerFinder = certificateResolver;
    }

    // Walks from the leaf up to a trusted, self-signed root, following at most nine signers.
    @Override
    public final List clean(String str, List list) {
        try {
            // The deque holds the presented certificates not yet used. The first one is taken as
            // the leaf. An empty list fails here with NoSuchElementException, which is rethrown
            // unchanged.
            ArrayDeque arrayDeque = new ArrayDeque(list);
            ArrayList arrayList = new ArrayList();
            Object first = arrayDeque.removeFirst();
            arrayList.add(first);
            boolean foundTrusted = false;

            outer:
            for (int i = 0; i < 9; i++) {
                Object obj = arrayList.get(arrayList.size() - 1);
                X509Certificate cert = (X509Certificate) obj;

                X509Certificate trustedCert = this.issuerFinder.resolveCertificate(cert);
                if (trustedCert != null) {
                    // A leaf that is itself the trusted certificate is not added twice.
                    if (arrayList.size() > 1 || !cert.equals(trustedCert)) {
                        arrayList.add(trustedCert);
                    }

                    // The chain ends only on a self-issued certificate whose signature checks
                    // against its own key. Otherwise the loop continues from the last certificate
                    // in the chain.
                    if (UiHelpers.equalsNullSafe(trustedCert.getIssuerDN(), trustedCert.getSubjectDN())) {
                        try {
                            trustedCert.verify(trustedCert.getPublicKey());
                            return arrayList;
                        } catch (GeneralSecurityException e) {
                        }
                    }
                } else {
                    Iterator it = arrayDeque.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        X509Certificate signingCert = (X509Certificate) next;
                        // A candidate must name the current issuer as its subject and must also
                        // verify the current certificate's signature. It is then removed from the
                        // deque so it cannot be used again.
                        if (!UiHelpers.equalsNullSafe(cert.getIssuerDN(), signingCert.getSubjectDN())) {
                            continue;
                        }
                        try {
                            cert.verify(signingCert.getPublicKey());
                        } catch (GeneralSecurityException e) {
                            continue;
                        }
                        it.remove();
                        arrayList.add(signingCert);
                        continue outer;
                    }
                    // With no signer left, a chain that already reached a trusted certificate is
                    // returned as is. One that never did is rejected.
                    if (!foundTrusted) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + cert);
                    }
                    return arrayList;
                }
                foundTrusted = true;
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof TrustedChainCleaner) && UiHelpers.equalsNullSafe(((TrustedChainCleaner) obj).issuerFinder, this.issuerFinder));
    }

    @Override
    public int hashCode() {
        return this.issuerFinder.hashCode();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
