// Stand-in for Coil's AsyncImageState: the request, listener and image loader of an AsyncImage.
package unnamed;

public final class ImageModelState {
    public final ImageRequestData request;
    public final Object listener;
    public final Object imageLoader;

    public ImageModelState(ImageRequestData request, Object listener, Object imageLoader) {
        this.request = request;
        this.listener = listener;
        this.imageLoader = imageLoader;
    }
}
