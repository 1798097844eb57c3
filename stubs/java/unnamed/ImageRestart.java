// Stand-in for the restart lambda of AsyncImageRequest (ComposeUtils.kt): composes it again with the same arguments.
package unnamed;

public final class ImageRestart implements kotlin.jvm.functions.Function2 {
    public final ImageModelState model;
    public final String contentDescription;
    public final ComposeModifier modifier;
    public final Lambda1 transform;
    public final AlignmentSpec alignment;
    public final ContentScaleMode contentScale;
    public final int changed;
    public final int changed1;

    public ImageRestart(ImageModelState model, String contentDescription, ComposeModifier modifier, Lambda1 transform, AlignmentSpec alignment, ContentScaleMode contentScale, int changed, int changed1) {
        this.model = model;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtilsKt.AsyncImageRequest(this.model, this.contentDescription, this.modifier, this.transform, this.alignment, this.contentScale,
                (ComposerState) composer, this.changed | 1, this.changed1);
        return kotlin.Unit.INSTANCE;
    }
}
