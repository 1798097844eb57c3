// Stand-in for AndroidX activity's ActivityResultLauncher under the name ProfileMenuBuilder gives the profile picture picker.
package unnamed;

public interface PictureResolver {
    /** Starts the request with input (the picker's MIME type). */
    void launch(Object input);
}
