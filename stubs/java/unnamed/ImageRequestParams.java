// Stand-in for Coil compose's AsyncImageState: the model equality delegate, the request and the image loader of an AsyncImage.
package unnamed;

public final class ImageRequestParams {
    public final RequestContext equality;
    public final ImageRequestData request;
    public final ImageLoader imageLoader;

    public ImageRequestParams(RequestContext equality, ImageRequestData request, ImageLoader imageLoader) {
        this.equality = equality;
        this.request = request;
        this.imageLoader = imageLoader;
    }
}
