// Stand-in for OkHttp's Response (obfuscated): d is isSuccessful, m the body, close closes it; handed on to the real okhttp3.Response.
package unnamed;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class gt2 implements Closeable {
    public final Response response;
    /** Null when the response has no body. */
    public final it2 m;

    public gt2(Response response) {
        this.response = response;
        ResponseBody body = response.body();
        this.m = body != null ? new it2(body) : null;
    }

    public final boolean d() {
        return response.isSuccessful();
    }

    @Override
    public final void close() {
        response.close();
    }
}
