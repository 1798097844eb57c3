/*
 * Option rows of the settings screens. colorOptionRow is one colour choice: its label, the swatch
 * that content draws for the entry, and a click that picks it while enabled.
 */
package unnamed;

public final class OptionRows {
    private OptionRows() {
    }

    public static final void colorOptionRow(String label, boolean enabled, ColorEntry entry, UiModifier modifier, ContentInvokable content, Supplier onClick, UiComposer composer, int flags) {
        composer.startRestartGroup(-1838416126);
        Modifier chain = modifier instanceof Modifier ? (Modifier) modifier : ModifierCompanion.INSTANCE;
        composer.startNode();
        composer.useNode();
        composer.applyToNode(NodeSetters.SET_MODIFIER, chain.then(new ClickModifier(onClick, enabled, null)));
        composer.emitText(label, null);
        // The swatch: content gets the entry as its receiver.
        content.invoke(entry, composer, Integer.valueOf(0));
        composer.endNode(true);
        pq2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposableLambda(label, enabled, entry, modifier, content, onClick, flags);
        }
    }
}
