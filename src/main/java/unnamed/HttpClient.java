/*
 * Keeps one process-wide HTTP engine and its connection settings in static fields, and rebuilds
 * the engine whenever the server URL or proxy mode actually changes. getClient builds the engine
 * lazily and requires cookieJar to be set first. rebuildClient cancels the old engine's calls and
 * evicts its connections before installing a new one. The instance methods lock the singleton,
 * while clearCookies locks only the cookie jar, so it does not wait on a rebuild.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import okhttp3.HttpUrl;
import org.elvadex.app.R;

/**
 * Paylaşılan çerez deposu ve HTTP istemcisi. Proxy modları: direct ve embedded_tor.
 */
public final class HttpClient {

    public static final HttpClient instance = new HttpClient();

    static { StringResources.setNoProxyHosts(new String[]{ "localhost", "127.0.0.1", "10.0.2.2" }); }

    /**
     * volatile so that buildRequest, which takes no lock, sees the value last written by
     * setServerUrl.
     */
    public static volatile String serverUrl = "https://server.example";

    public static volatile String proxyMode = "direct";
    public static volatile String proxyHost = "127.0.0.1";
    /**
     * proxyHost and proxyPort are read only when proxyMode is embedded_tor, and changing them
     * alone triggers no rebuild.
     */
    public static volatile int proxyPort = 9050;

    public static volatile HttpEngine client;
    public static PersistentCookieJar cookieJar;

    /** Sunucu kök adresine verilen yolu ekleyerek istek adresini kurar. */
    public static HttpUrl buildRequest(String pathOrUrl) {
        try {
            String base = serverUrl;
            String url = base.concat(pathOrUrl);
            HttpUrl request = null;
            try {
                HttpUrl.Builder builder = new HttpUrl.Builder();
                builder.parse$okhttp(null, url);
                request = builder.build();
            } catch (IllegalArgumentException ignored) {}
            if (request == null) throw new ApiException(0, Helpers.concat("Sunucu adresi geçersiz: ", serverUrl), false);
            return request;
        } catch (Throwable thrown) {
            // Every throwable, the ApiException included, is rethrown unchanged without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static synchronized HttpEngine getClient() {
        // cookieJar must be assigned before the first call; otherwise this throws instead of
        // building an engine without cookies.
        if (cookieJar == null) throw new IllegalStateException("Http.init(context) çağrılmadı");
        HttpEngine c = client;
        if (c == null) c = rebuildClient();
        return c;
    }

    public static synchronized HttpEngine rebuildClient() {
        HttpEngineBuilder builder = new HttpEngineBuilder();
        PersistentCookieJar jar = cookieJar;
        builder.cookieJar = jar;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout = DurationUtils.duration(30L, unit);
        builder.readTimeout = DurationUtils.duration(30L, unit);
        builder.writeTimeout = DurationUtils.duration(30L, unit);
        // Redirects and connection retries are off, so each call makes one attempt and 3xx
        // responses come back as they are.
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        builder.retryOnConnectionFailure = false;

        String mode = proxyMode;
        if (mode.equals("embedded_tor")) {
            // Tor SOCKS proxy'si üzerinden bağlan.
            Proxy torProxy = Equality.areEqual(proxyMode, "embedded_tor")
                    ? new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyHost, proxyPort))
                    : Proxy.NO_PROXY;
            // The proxy authenticator is cleared whenever the new proxy differs from the one the
            // builder held.
            if (!Equality.areEqual(torProxy, builder.proxy)) builder.proxyAuthenticator = null;
            builder.proxy = torProxy;
        }

        HttpEngine old = client;
        // The old engine's calls are cancelled and its pooled connections evicted, so no request
        // keeps using the previous URL or proxy.
        if (old != null) {
            old.dispatcher.cancelAll();
            old.connectionPool.evictAll();
        }
        client = new HttpEngine(builder);
        return client;
    }

    public static synchronized void setServerUrl(String url) {
        String norm = StringUtils.trim(url).toString();
        if (norm.length() == 0) norm = serverUrl;
        else {
            if (!PrefixUtils.startsWith(norm, "http://", false) && !PrefixUtils.startsWith(norm, "https://", false))
                norm = "https://" + norm;
            norm = StringUtils.trimTrailing(norm, '/');
        }
        // An unchanged URL returns here, keeping the existing engine and its connections.
        if (Equality.areEqual(norm, serverUrl)) return;
        serverUrl = norm;
        rebuildClient();
    }

    public static synchronized void setProxyMode(String mode) {
        // Re-setting the current mode is a no-op. Any value other than embedded_tor rebuilds
        // without setting a proxy.
        if (mode.equals(proxyMode)) return;
        proxyMode = mode;
        rebuildClient();
    }

    public static void clearCookies() {
        PersistentCookieJar jar = cookieJar;
        if (jar == null) return;
        // The lock is the jar object itself, so cookie clearing does not wait for the synchronized
        // HttpClient methods.
        synchronized (jar) {
            ((LinkedHashMap) jar.cookies).clear();
            Object res;
            // A failure is captured as a TimeoutFailure result instead of being thrown, then
            // unwrapped and only logged, so the caller never sees an exception.
            try {
                if (((File) jar.file).exists()) {
                    // Silmeden önce dosyanın içeriğini boşalt.
                    FileIo.writeText((File) jar.file, "");
                    if (!((File) jar.file).delete())
                        Log.w("ElvaDexHttp", "çerez dosyası silinemedi (içerik boşaltıldı): " + ((File) jar.file).getAbsolutePath());
                }
                res = kotlin.Unit.INSTANCE;
            } catch (Throwable error) {
                res = new TimeoutFailure(error);
            }

            Throwable exOrNull = TimeoutResult.unwrap(res);
            if (exOrNull != null) Log.w("ElvaDexHttp", "çerez temizlenemedi: " + exOrNull.getMessage());
        }
    }

    /**
     * Installs the cookie jar kept in the app's files, then takes the server address and the proxy
     * mode from the elvadex_settings preferences. The fixed default address stays only while no
     * base_url is stored; "orbot" is read as embedded_tor, as PreferencesStore does.
     */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        synchronized (HttpClient.class) {
            if (cookieJar == null) {
                cookieJar = new PersistentCookieJar(new File(app.getFilesDir(), "cookies.json"), () -> System.currentTimeMillis());
                loadCookies();
            }
        }
        SharedPreferences prefs = app.getSharedPreferences("elvadex_settings", 0);
        String url = prefs.getString("base_url", null);
        if (url != null) setServerUrl(url);
        String mode = prefs.getString("proxy_mode", "direct");
        if (mode == null) mode = "direct";
        setProxyMode(mode.equals("orbot") ? "embedded_tor" : mode);
    }

    /** Reads the persisted cookies into the installed jar; without a jar there is nothing to read. */
    public static void loadCookies() {
        PersistentCookieJar jar = cookieJar;
        if (jar != null) jar.load();
    }

    /**
     * Runs the request the action builds through AuthenticatedFetcher (which refreshes a stale CSRF
     * ticket once) and gives the status code, the body text and the Location header (null when
     * absent), which form posts answer with. A call that gets no answer throws ApiException with
     * code 0 and the network error's text.
     */
    public static Triple<Integer, String, String> performRequest(RequestAction action) {
        try {
            ApiResult result = (ApiResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (Function2) new AuthenticatedFetcher(builder -> action.create().newBuilder(), 0));
            return new Triple<>(result.code, result.text, result.location);
        } catch (Exception e) {
            if (!(e instanceof IOException)) throw sneakyThrow(e);
            int message;
            if (e instanceof SocketTimeoutException) message = R.string.e_timeout;
            else if (e instanceof UnknownHostException) message = R.string.e_unreachable;
            else if (e instanceof ConnectException) message = R.string.e_cant_connect;
            else if (e instanceof SSLException) message = R.string.e_tls;
            else message = R.string.e_network;
            throw new ApiException(0, StringResources.get(message), false);
        }
    }

    /**
     * Fetches a fresh CSRF token from /api/bootstrap into ElvaDexApi.csrfToken
     * (DispatchingSuspendLambda type 0); true when a non-blank one is held. Failures only give false.
     */
    public static boolean refreshCsrfToken() {
        try {
            return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DispatchingSuspendLambda(2, null, (byte) 0));
        } catch (InterruptedException e) {
            return false;
        }
    }

    // İşaretli istisnaları bildirmeden yeniden fırlatır.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
