// Stand-in for Coil's ImageRequest.Builder: a copy of a request with options to change.
package unnamed;

public final class ImageRequestBuilder {
    private final ImageRequestData request;
    public SizeResolverSpec sizeResolver;

    public ImageRequestBuilder(ImageRequestData request) {
        this.request = request;
        this.sizeResolver = request.defined.sizeResolver;
    }

    public ImageRequestData build() {
        return new ImageRequestData(this.request.data, this.request.target, this.request.extras, new DefinedRequestOptions(this.sizeResolver));
    }
}
