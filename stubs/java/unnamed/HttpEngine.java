// Stand-in for OkHttp's OkHttpClient (renamed): a real okhttp3.OkHttpClient made from HttpEngineBuilder's settings.
package unnamed;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class HttpEngine extends OkHttpClient {
    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;

    public HttpEngine(HttpEngineBuilder builder) {
        super(builder.toOkHttp());
        this.dispatcher = dispatcher();
        this.connectionPool = connectionPool();
    }
}
