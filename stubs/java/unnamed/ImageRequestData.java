// Stand-in for Coil's ImageRequest: the data to load, its target, extras and the options set on it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ImageRequestData {
    public final Object data;
    public final Object target;
    public final Map<Object, Object> extras;
    public final DefinedRequestOptions defined;

    public ImageRequestData(Object data, Object target, Map<Object, Object> extras, DefinedRequestOptions defined) {
        this.data = data;
        this.target = target;
        this.extras = extras != null ? extras : new HashMap<>();
        this.defined = defined;
    }

    public static ImageRequestBuilder newBuilder(ImageRequestData request) {
        return new ImageRequestBuilder(request);
    }
}
