// Stand-in for OkHttp's OkHttpClient.Builder (obfuscated): w and x are the connect and read timeouts in milliseconds, handed on to a real okhttp3.OkHttpClient.Builder.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ta2 {
    /** OkHttp's default of 10 seconds until set. */
    public int w = 10000;
    public int x = 10000;

    public final OkHttpClient.Builder toOkHttp() {
        return new OkHttpClient.Builder()
                .connectTimeout(w, TimeUnit.MILLISECONDS)
                .readTimeout(x, TimeUnit.MILLISECONDS);
    }
}
