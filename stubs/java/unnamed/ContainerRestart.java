// Stand-in for the restart lambda of ThemedContainer (kind 0) and ProfileAvatar (kind 1) in ComposeUtils.kt: composes them again with the same arguments.
package unnamed;

public final class ContainerRestart implements kotlin.jvm.functions.Function2 {
    public final ComposeModifier modifier;
    public final ActionHandler2 content;
    public final int changed;
    public final byte kind;

    public ContainerRestart(ComposeModifier modifier, ActionHandler2 content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind == 0) {
            ComposeUtilsKt.ThemedContainer(this.modifier, this.content, (ComposerState) composer, this.changed | 1);
        } else {
            ComposeUtilsKt.ProfileAvatar(this.modifier, this.content, (ComposerState) composer, this.changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
