// Stand-in for Compose UI's Modifier companion: the empty modifier every chain starts from.
package unnamed;

public final class EmptyModifier implements ComposeModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    /** The same, under the name DispatchLambda reads. */
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
    }

    @Override
    public ComposeModifier then(ComposeModifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
