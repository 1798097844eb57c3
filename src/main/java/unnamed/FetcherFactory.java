/*
 * Creates a data fetcher for one kind of image source, with the kind byte deciding how data is
 * cast and which fetcher is built. For URI kinds, the factory returns null when the scheme does
 * not match, presumably so a caller can try another factory. The bitmap, byte array, ByteBuffer
 * and Drawable kinds always return a fetcher.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class FetcherFactory implements DataFetcherFactory {
    public final byte kind;

    public FetcherFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final DataFetcher create(Object data, FetchOptions options, ImageLoaderHandle imageLoader) {
        byte kind = this.kind;
        UriFetcher result = null;
        switch (kind) {
            case 0:
                ParsedUri asset = (ParsedUri) data;
                Bitmap.Config[] configs = BitmapConfigs.configs;
                // Kind 0 takes only file URIs whose first path segment is android_asset.
                return Equality.areEqual(asset.scheme, "file") && Equality.areEqual(ListUtils.firstOrNull(UriUtils.pathSegments(asset)), "android_asset") ? new UriFetcher(asset, options, (byte) 0)
                        : result;
            case 1:
                Bitmap bitmap = (Bitmap) data;
                return new BitmapFetcher(bitmap);
            case 2:
                byte[] bytes = (byte[]) data;
                // Byte arrays, byte buffers and drawables share InMemoryFetcher and are told apart
                // by modes 0, 1 and 2.
                return new InMemoryFetcher(bytes, options, (byte) 0);
            case 3:
                ByteBuffer buffer = (ByteBuffer) data;
                return new InMemoryFetcher(buffer, options, (byte) 1);
            case 4:
                ParsedUri asset2 = (ParsedUri) data;
                return Equality.areEqual(asset2.scheme, "content") ? new UriFetcher(asset2, options, (byte) 1) : result;
            case 5:
                ParsedUri asset3 = (ParsedUri) data;
                return Equality.areEqual(asset3.scheme, "data") ? new UriFetcher(asset3, options, (byte) 2) : result;
            case 6:
                Drawable drawable = (Drawable) data;
                return new InMemoryFetcher(drawable, options, (byte) 2);
            case 7:
                ParsedUri asset4 = (ParsedUri) data;
                String scheme = asset4.scheme;
                // A missing scheme counts as a file path, but a non-null path is still required.
                if ((scheme == null || scheme.equals("file")) && asset4.path != null) {
                    Bitmap.Config[] fileConfigs = BitmapConfigs.configs;
                    // Plain files only; assets under android_asset are handled by kind 0.
                    if (!Equality.areEqual(asset4.scheme, "file") || !Equality.areEqual(ListUtils.firstOrNull(UriUtils.pathSegments(asset4)), "android_asset")) {
                        result = new UriFetcher(asset4, options, (byte) 3);
                    }
                }
                return result;
            case 8:
                ParsedUri asset5 = (ParsedUri) data;
                return Equality.areEqual(asset5.scheme, "jar:file") ? new UriFetcher(asset5, options, (byte) 4) : result;
            default:
                // Every kind above 8, or a negative kind, ends up here and handles
                // android.resource URIs.
                ParsedUri asset6 = (ParsedUri) data;
                return Equality.areEqual(asset6.scheme, "android.resource") ? new UriFetcher(asset6, options, (byte) 5) : result;
        }
    }
}
