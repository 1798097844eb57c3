// Stand-in for Navigation compose's LocalOwnersProvider content lambda and SaveableStateProvider restart lambda (ComposeUtils.java).
package unnamed;

/**
 * Made with (holder, content): the content ProvideCompositionLocals composes, which keeps content's
 * saveable state under the destination (ComposeUtils.ProvideViewModel). Made with (holder,
 * content, changed): ProvideViewModel's restart lambda.
 */
public final class EntryContent implements kotlin.jvm.functions.Function2 {
    public final ItemBinder holder;
    public final ContentSlot3 content;
    public final int changed;
    public final boolean restart;

    public EntryContent(ItemBinder holder, ContentSlot3 content) {
        this.holder = holder;
        this.content = content;
        this.changed = 0;
        this.restart = false;
    }

    public EntryContent(ItemBinder holder, ContentSlot3 content, int changed) {
        this.holder = holder;
        this.content = content;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.ProvideViewModel(this.holder, this.content, (UiComposer) composer, this.restart ? this.changed | 1 : 0);
        return kotlin.Unit.INSTANCE;
    }
}
