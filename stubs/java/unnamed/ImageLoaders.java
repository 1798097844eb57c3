// Stand-in for Coil's SingletonImageLoader under the name AvatarComponents reads it by: one loader for the application.
package unnamed;

import android.content.Context;

public final class ImageLoaders {
    public static final ImageLoaders shared = new ImageLoaders();

    private ImageLoader loader;

    private ImageLoaders() {
    }

    public synchronized ImageLoader get(Context context) {
        if (this.loader == null) {
            this.loader = new ImageLoader(context.getApplicationContext());
        }
        return this.loader;
    }
}
