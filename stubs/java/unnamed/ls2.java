// Stand-in for OkHttp's Request (obfuscated): holds the real okhttp3.Request.
package unnamed;

import okhttp3.Request;

public final class ls2 {
    public final Request request;

    public ls2(Request request) {
        this.request = request;
    }
}
