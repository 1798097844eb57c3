// Stand-in for Coil compose's AsyncImagePainter.DefaultTransform under the name AvatarComponents reads it by: every state as it is.
package unnamed;

public final class ImageTags {
    public static final ImageTag DEFAULT = state -> state;

    private ImageTags() {
    }
}
