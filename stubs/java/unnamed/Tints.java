// Stand-in for Compose UI's ContentScale / color filter defaults under the name ScreenContentLambda reads them by: no tint.
package unnamed;

public final class Tints {
    public static final Object none = null;

    private Tints() {
    }
}
