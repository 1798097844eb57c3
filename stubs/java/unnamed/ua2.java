// Stand-in for OkHttp's OkHttpClient (obfuscated): a real okhttp3.OkHttpClient made from ta2's settings.
package unnamed;

import okhttp3.OkHttpClient;

public final class ua2 extends OkHttpClient {
    public ua2(ta2 builder) {
        super(builder.toOkHttp());
    }
}
