// Stand-in for Navigation compose's LocalOwnersProvider restart lambda (ComposeUtils.ProvideCompositionLocals, kind 2).
package unnamed;

/**
 * Reruns ProvideCompositionLocals with its captured owner, holder and content, passing the stored
 * changed bits with bit 1 set; the call's own changed argument and the kind byte are not read.
 */
public final class RestartLambda implements kotlin.jvm.functions.Function2 {
    public final BackStackOwner owner;
    public final ItemBinder holder;
    public final ContentSlot3 content;
    public final int changed;
    public final byte kind;

    public RestartLambda(BackStackOwner owner, ItemBinder holder, ContentSlot3 content, int changed, byte kind) {
        this.owner = owner;
        this.holder = holder;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.ProvideCompositionLocals(this.owner, this.holder, this.content, (UiComposer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
