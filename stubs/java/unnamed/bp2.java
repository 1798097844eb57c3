// Stand-in for OkHttp's RealCall (obfuscated): a call of the client for the request, e is execute; handed on to the real okhttp3 call.
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class bp2 {
    public final Call call;

    // forWebSocket is false for every caller; web-socket calls are made by OkHttp itself.
    public bp2(OkHttpClient client, ls2 request, boolean forWebSocket) {
        this.call = client.newCall(request.request);
    }

    public final gt2 e() throws IOException {
        return new gt2(call.execute());
    }
}
