// Stand-in for Coil's ImageRequest.Builder: a copy of a request with options to change, or a new request for a context.
package unnamed;

import android.content.Context;

public final class ImageRequestBuilder {
    private final ImageRequestData request;
    public SizeResolverSpec sizeResolver;
    /** The data to load, when set; otherwise the copied request's. */
    public Object data;

    public ImageRequestBuilder(ImageRequestData request) {
        this.request = request;
        this.sizeResolver = request.defined.sizeResolver;
    }

    /** ImageRequest.Builder(context): a new request with nothing set. */
    public ImageRequestBuilder(Context context) {
        this(new ImageRequestData(null, null, null, new DefinedRequestOptions(null)));
    }

    public ImageRequestData build() {
        Object data = this.data != null ? this.data : this.request.data;
        return new ImageRequestData(data, this.request.target, this.request.extras, new DefinedRequestOptions(this.sizeResolver));
    }
}
