// Stand-in for Coil compose's AsyncImage(state, contentDescription, modifier, transform, alignment, contentScale) under the name AvatarComponents calls it by; hands on to ComposeUtilsKt.AsyncImageRequest.
package unnamed;

public final class ImageDisplay {
    private ImageDisplay() {
    }

    public static void show(ImageRequestParams state, String contentDescription, ComposeElement modifier, ImageTag transform, Alignment alignment, ContentScaleMode contentScale, Composer composer, int changed, int changed1) {
        ComposeUtilsKt.AsyncImageRequest(new ImageModelState(state.request, null, state.imageLoader), contentDescription, (ComposeModifier) modifier, transform,
                new AlignmentSpec(alignment.horizontalBias, alignment.verticalBias), contentScale, (ComposerState) composer, changed, changed1);
    }
}
