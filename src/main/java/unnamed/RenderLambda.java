/*
 * Two composable calls share one class, chosen by constructor. Kind 0 renders
 * CommunityUi.ShowChoiceCard from two ValueProviders, and kind 1 runs CanvasBarrierUtils.Render
 * from a CanvasState and a CanvasSpec. Both pairs are kept in the Object fields $mart and $vm and
 * cast back in invoke, so the kind must match what was stored.
 */
package unnamed;

public final class RenderLambda implements ComposeFunction {
    public final Object $mart;
    public final byte kind;
    public final boolean $repoError;
    public final int $$changed;
    public final Object $vm;

    public RenderLambda(ValueProvider placeholderPainter, ValueProvider textPainter, boolean soft, int routerRef) {
        this.kind = 0;
        this.$mart = placeholderPainter;
        this.$vm = textPainter;
        this.$repoError = soft;
        this.$$changed = routerRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0 -> {
                ca0 composer = (ca0) obj;
                ((Integer) obj2).getClass();
                // Setting the lowest bit of the stored flags turns 4 into 5, for example, before
                // ChangedFlags.update is applied.
                CommunityUi.ShowChoiceCard((ValueProvider) $mart, (ValueProvider) $vm, $repoError, composer, ChangedFlags.update($$changed | 1));
                return pq3.a;
            }
            default -> {
                ca0 composer = (ca0) obj;
                ((Integer) obj2).getClass();
                CanvasBarrierUtils.Render($repoError, (CanvasState) $mart, (CanvasSpec) $vm, composer, ChangedFlags.update($$changed | 1));
                return pq3.a;
            }
        }
    }

    public RenderLambda(boolean messages, CanvasState needed, CanvasSpec lineNumbers, int imageIndex) {
        this.kind = 1;
        this.$repoError = messages;
        this.$mart = needed;
        this.$vm = lineNumbers;
        this.$$changed = imageIndex;
    }
}
