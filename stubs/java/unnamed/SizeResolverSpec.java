// Stand-in for Coil's SizeResolver: what decides the size an image is loaded at.
package unnamed;

public class SizeResolverSpec {
    /** SizeResolver.ORIGINAL: the image's own size. */
    public static final SizeResolverSpec ORIGINAL = new SizeResolverSpec();
}
