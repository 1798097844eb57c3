// Stand-in for Compose foundation's Spacer(modifier) under the name BridgeScreensKt calls it by; hands on to Spacers.
package unnamed;

public final class MessageCompose {
    private MessageCompose() {
    }

    public static void emitModifier(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
