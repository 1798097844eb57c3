// Stand-in for OkHttp's MediaType holder of the internal Util (obfuscated): the real okhttp3.MediaType, null for "none".
package unnamed;

import okhttp3.MediaType;

public final class wx {
    public final MediaType mediaType;

    public wx(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
