// Stand-in for Compose animation's animateFloatAsState under its obfuscated name ld; hands on to Transitions.
package unnamed;

public final class ld {
    private ld() {
    }

    public static StateValue a(float targetValue, Object animationSpec, String label, ca0 composer, int changed) {
        return Transitions.animateFloatAsState(targetValue, animationSpec, label, composer);
    }
}
