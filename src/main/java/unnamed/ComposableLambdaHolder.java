/*
 * Adapts a three-argument call into building a scroll modifier chain. Only the second argument is
 * used, as the composer. Inside one group it remembers a single ConfigHolder across calls. That
 * holder and the shape build the base modifier. A ScrollModifier with the enabled flag, scroll
 * state and lambda is appended.
 */
package unnamed;

public final class ComposableLambdaHolder implements TernaryFunction {

    public final ItemTransformer shape;

    public final boolean enabled;

    public final ScrollPosition scrollState;

    public final ValueProvider lambda;

    public ComposableLambdaHolder(
            ItemTransformer shape,
            boolean enabled,
            ScrollPosition scrollState,
            ValueProvider lambda) {

        this.shape = shape;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.lambda = lambda;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {

        // The first and third arguments are ignored.
        SlotComposer composer = (SlotComposer) object2;

        // This group key must pair with the endGroup below. Both run on every call, so start and
        // end stay balanced.
        composer.startGroup(-1525724089);
        // Remembers one holder across recompositions.
        Object rememberedValue = composer.nextSlot();
        // The sentinel means the slot is empty, as on the first call. A new holder is created and
        // written back, so later calls reuse it.
        if (rememberedValue == ComposerSentinels.EMPTY) {
            rememberedValue = new ConfigHolder();

            composer.updateValue(rememberedValue);
        }
        ConfigHolder holder = (ConfigHolder) rememberedValue;

        ModifierChain baseModifier = ModifierBuilders.build(ModifierRoot.EMPTY, holder, this.shape);

        ScrollPosition scrollState = this.scrollState;

        // Sharing the holder ties the base modifier and the scroll modifier to the same instance.
        ModifierChain result = baseModifier.then(new ScrollModifier(holder, null, false, this.enabled, null, scrollState, this.lambda));

        composer.endGroup(false);

        return result;
    }
}
