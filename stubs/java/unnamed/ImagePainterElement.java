// Stand-in for Coil compose's ContentPainterElement: the modifier that loads and draws an AsyncImage; its content description describes the node.
package unnamed;

public final class ImagePainterElement implements ComposeModifier, SemanticsSource {
    public final ImageRequestData request;
    public final Object listener;
    public final Object imageLoader;
    public final Lambda1 transform;
    public final AlignmentSpec alignment;
    public final ContentScaleMode contentScale;
    public final PreviewHandler previewHandler;
    public final String contentDescription;

    public ImagePainterElement(ImageRequestData request, Object listener, Object imageLoader, Lambda1 transform, AlignmentSpec alignment, ContentScaleMode contentScale, PreviewHandler previewHandler, String contentDescription) {
        this.request = request;
        this.listener = listener;
        this.imageLoader = imageLoader;
        this.transform = transform;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.previewHandler = previewHandler;
        this.contentDescription = contentDescription;
    }

    /**
     * Only the label is set here, and the request is never loaded or drawn, unlike Coil, whose
     * element loads the request and draws the result.
     */
    @Override
    public void applySemantics(UiNode node) {
        if (this.contentDescription != null) {
            node.label = this.contentDescription;
        }
    }
}
