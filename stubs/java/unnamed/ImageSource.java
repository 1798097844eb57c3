// Stand-in for Coil's Image: a loaded image.
package unnamed;

public abstract class ImageSource {
}
