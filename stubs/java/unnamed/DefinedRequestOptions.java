// Stand-in for Coil's ImageRequest.Defined: the options set on a request, null where left to the defaults.
package unnamed;

public final class DefinedRequestOptions {
    public final SizeResolverSpec sizeResolver;

    public DefinedRequestOptions(SizeResolverSpec sizeResolver) {
        this.sizeResolver = sizeResolver;
    }
}
