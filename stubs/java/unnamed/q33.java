// Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) under its obfuscated name q33.
package unnamed;

public final class q33 {
    private q33() {
    }

    public static z22 a(z22 modifier, boolean mergeDescendants, g71 properties) {
        return new CombinedModifier(modifier, new SemanticsElement(mergeDescendants, properties));
    }
}
