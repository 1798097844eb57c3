/*
 * checks a server certificate chain for a hostname with the platform X509TrustManagerExtensions
 * and returns the chain that check yields. A CertificateException becomes an
 * SSLPeerUnverifiedException that keeps the original as its cause. Two instances are equal only
 * when they hold the same trust manager instance
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateCleaner extends ChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustExtensions;

    public CertificateCleaner(X509TrustManager trustManager, X509TrustManagerExtensions trustExtensions) {
        this.trustManager = trustManager;
        this.trustExtensions = trustExtensions;
    }

    @Override
    public final List checkServerTrusted(String hostname, List chain) {
        try {
            // getClass null-checks both arguments before any work is done
            chain.getClass();
            hostname.getClass();
            X509Certificate[] certs = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
            try {
                // the returned list comes straight from the platform check, with "RSA" passed as
                // its auth type argument
                List result = trustExtensions.checkServerTrusted(certs, "RSA", hostname);
                result.getClass();
                return result;
            } catch (CertificateException c) {
                SSLPeerUnverifiedException ex = new SSLPeerUnverifiedException(c.getMessage());
                ex.initCause(c);
                throw ex;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the checked SSLPeerUnverifiedException unchanged although the
            // method declares none
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CertificateCleaner) {
            CertificateCleaner other = (CertificateCleaner) obj;
            return other.trustManager == trustManager;
        }
        return false;
    }

    /**
     * the identity hash matches equals, which compares trustManager by reference
     */
    @Override
    public final int hashCode() {
        return System.identityHashCode(trustManager);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
