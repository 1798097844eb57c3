// Stand-in for Compose UI's Modifier.Companion under the name ComposeLambda2 reads it from: the empty modifier that chains start from.
package unnamed;

public final class BaseModifier implements ComposeModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }

    /** The empty chain, as EmptyModifier: what follows it is the whole chain. */
    @Override
    public ComposeModifier then(ComposeModifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }

    /** INSTANCE under the name BridgeScreensKt reads it by. */
    public static final BaseModifier instance = INSTANCE;

    /** INSTANCE under the name CommunityUi reads it by. */
    public static final BaseModifier companion = INSTANCE;
}
