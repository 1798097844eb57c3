// Stand-in for Compose UI's Color.Unspecified under the name ModifierUtils reads it by.
package unnamed;

public final class Defaults {
    public static final long UNSPECIFIED = 16L;

    private Defaults() {
    }
}
