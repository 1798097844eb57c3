// Stand-in for OkHttp's OkHttpClient.Builder (renamed): the settings HttpClient fills in, handed on to a real okhttp3.OkHttpClient.Builder.
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * Holds client settings at OkHttp's defaults and copies them into a real OkHttpClient.Builder.
 * When a proxy is set, a ProxySelector sends any host matching noProxyHosts, ignoring case, direct
 * and every other host through that proxy.
 */
public final class HttpEngineBuilder {
    /** Hosts reached without the proxy even when one is set (StringResources.setNoProxyHosts). */
    public static volatile String[] noProxyHosts = new String[0];

    public CookieJar cookieJar = CookieJar.NO_COOKIES;
    /** Timeouts in milliseconds, as DurationUtils.duration gives them. */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public boolean retryOnConnectionFailure = true;
    public Proxy proxy;
    public Authenticator proxyAuthenticator = Authenticator.NONE;

    public final OkHttpClient.Builder toOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(cookieJar != null ? cookieJar : CookieJar.NO_COOKIES)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .followRedirects(followRedirects)
                .followSslRedirects(followSslRedirects)
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .proxyAuthenticator(proxyAuthenticator != null ? proxyAuthenticator : Authenticator.NONE);
        final Proxy chosen = proxy;
        if (chosen != null) {
            // The no-proxy hosts go direct; every other host through the chosen proxy.
            builder.proxySelector(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    String host = uri.getHost();
                    for (String skip : noProxyHosts) {
                        if (skip.equalsIgnoreCase(host)) {
                            return Collections.singletonList(Proxy.NO_PROXY);
                        }
                    }
                    return Collections.singletonList(chosen);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException error) {
                }
            });
        }
        return builder;
    }
}
