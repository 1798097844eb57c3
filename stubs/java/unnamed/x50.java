// Stand-in for a Compose foundation layout modifier of no arguments (the one ChatMessageBody puts on its message list) under its obfuscated name x50; nothing is laid out, so the modifier goes on as given.
package unnamed;

public final class x50 {
    private x50() {
    }

    public static z22 a(z22 modifier) {
        return modifier;
    }
}
