// Stand-in for OkHttp's RequestBody (obfuscated): a real okhttp3.RequestBody; h is the companion's constant it is read with.
package unnamed;

import okhttp3.RequestBody;

public abstract class yf2 extends RequestBody {
    public static final String h = "";
}
