// Stand-in for OkHttp's ResponseBody (obfuscated): f is string, handed on to the real okhttp3.ResponseBody.
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class it2 {
    public final ResponseBody body;

    public it2(ResponseBody body) {
        this.body = body;
    }

    public final String f() throws IOException {
        return body.string();
    }
}
