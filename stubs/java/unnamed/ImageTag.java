// Stand-in for Coil compose's AsyncImagePainter state transform under the name AvatarComponents gives its type.
package unnamed;

public interface ImageTag extends Lambda1 {
}
