// Stand-in for OkHttp's Request.Builder (obfuscated): d is url, b is header, a is build, handed on to a real okhttp3.Request.Builder.
package unnamed;

import okhttp3.Request;

public final class ks2 {
    public final Request.Builder builder = new Request.Builder();

    public final ks2 d(String url) {
        builder.url(url);
        return this;
    }

    public final ks2 b(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public final ls2 a() {
        return new ls2(builder.build());
    }
}
