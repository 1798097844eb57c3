/*
 * One composable lambda class serves two layouts chosen by variant. Variant 0 emits a row-measured
 * node whose children come from a SectionHolder's content. Any other variant emits a centered box
 * around a ContentSlot3. Both branches drive the Composer in the same order: startNode, create or
 * reuse the node, set measurer, locals, key hash and modifier, render the children, then
 * endNode(true).
 */
package unnamed;

public final class EnvelopeLambda implements ComposeFunction {
    /**
     * Its runtime type must match variant: a SectionHolder for 0, a ContentSlot3 otherwise, or the
     * casts below throw ClassCastException.
     */
    public final Object captured;
    public final byte variant;

    public EnvelopeLambda(Object value, byte b) {
        this.variant = b;
        this.captured = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ContentSlot3 content;
        Object target = this.captured;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.DEFAULT;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // shouldRender gets the low bit of changed and whether the low two bits differ
                // from 2. For changed=2 the second argument is false; for 0 or 3 it is true.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    content = ((SectionHolder) target).content;
                    Arrangement arrangement = ArrangementHolder.ROW_CENTER;
                    RowMeasurer rowMeasurePolicy = MeasureHelper.rowMeasurer(AlignmentHolder.HORIZONTAL, arrangement, composer, 54);
                    int compositeKeyHash = HashHelper.keyHash(composer);
                    CompositionLocalsSnapshot currentCompositionLocalMap = composer.currentLocals();
                    ComposeElement materializeModifier = LayoutNodeFactory.materialize(composer, modifier);
                    DefaultFocusProvider constructor = NodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    // A node is created with the shared constructor only while inserting; on
                    // recomposition the existing node is reused and just updated by the setters.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetHelper.set(composer, NodeSetters.SET_MEASURER, rowMeasurePolicy);
                    NodeSetHelper.set(composer, NodeSetters.SET_LOCALS, currentCompositionLocalMap);
                    NodeSetterKey setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only for a new node or when the stored value
                    // differs. If 17 is stored and the hash is still 17, the write is skipped.
                    if (composer.inserting || !Equality.areEqual(composer.currentValue(), Integer.valueOf(compositeKeyHash))) {
                        Errors.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    NodeSetHelper.set(composer, NodeSetters.SET_MODIFIER, materializeModifier);
                    // Children are emitted inside the open node, with ColumnScope.INSTANCE as
                    // their scope, before endNode closes it.
                    content.renderWithScope(ColumnScope.INSTANCE, composer, 6);
                    composer.endNode(true);
                } else {
                    // When rendering is not needed, the previous output is kept.
                    composer.skipRender();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if (composer2.shouldRender(changed2 & 1, (changed2 & 3) != 2)) {
                    // Here the captured value is the content itself rather than a holder.
                    content = (ContentSlot3) target;
                    Measurer boxMeasurePolicy = LayoutHelper.boxMeasurer(ArrangementHolder.BOX_CENTER, false);
                    int compositeKeyHash2 = HashHelper.keyHash(composer2);
                    CompositionLocalsSnapshot currentCompositionLocalMap2 = composer2.currentLocals();
                    ComposeElement materializeModifier2 = LayoutNodeFactory.materialize(composer2, modifier);
                    DefaultFocusProvider constructor2 = NodeSetters.CONSTRUCTOR;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.reuseNode();
                    }
                    NodeSetHelper.set(composer2, NodeSetters.SET_MEASURER, boxMeasurePolicy);
                    NodeSetHelper.set(composer2, NodeSetters.SET_LOCALS, currentCompositionLocalMap2);
                    NodeSetterKey setCompositeKeyHash2 = NodeSetters.SET_KEY_HASH;
                    if (composer2.inserting || !Equality.areEqual(composer2.currentValue(), Integer.valueOf(compositeKeyHash2))) {
                        Errors.updateKeyHash(compositeKeyHash2, composer2, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    NodeSetHelper.set(composer2, NodeSetters.SET_MODIFIER, materializeModifier2);
                    // The boxed content renders inside the node before endNode(true) closes it.
                    content.render(composer2, 0);
                    composer2.endNode(true);
                } else {
                    composer2.skipRender();
                }
                return unit;
        }
    }
}
