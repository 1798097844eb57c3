// Stand-in for Coil's ImageLoader: the loader of one context; nothing is loaded here.
package unnamed;

import android.content.Context;

public final class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }
}
