// Stand-in for Compose UI's clip modifiers, drawBehind and the runtime's composableLambda (remembered ComposableLambdaImpl) under the name UiHelpers calls them by.
package unnamed;

public final class ModifierExtras {
    private ModifierExtras() {
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return modifier.then(new DecorationElement("clipToBounds"));
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(new DecorationElement("clip", shape));
    }

    /** Modifier.drawBehind(onDraw): kept on the node, never drawn here. */
    public static Modifier drawDecoration(Modifier modifier, Object onDraw) {
        return modifier.then(new DecorationElement("drawBehind", onDraw));
    }

    /**
     * The composable lambda for block under key. The stand-in runtime recomposes from the root and
     * skips nothing, so a fresh wrapper of the latest block serves as the remembered one.
     */
    public static ActionHandler2 composableLambda(int key, Object block, Object composer) {
        return new ActionHandler2(key, true, block);
    }
}
