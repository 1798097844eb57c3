// Stand-in for Compose UI's Modifier.clearAndSetSemantics(properties) under its obfuscated name hc4; there is no semantics tree here, so the modifier goes on as given.
package unnamed;

public final class hc4 {
    private hc4() {
    }

    public static z22 b(z22 modifier, g71 properties) {
        return modifier;
    }
}
