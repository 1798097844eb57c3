// Stand-in for the restart lambda of SettingsContent (ComposeUtils.kt): composes it again with the same arguments.
package unnamed;

public final class ThemeRestart implements kotlin.jvm.functions.Function2 {
    public final InputState state;
    public final ActionHandler2 content;
    public final int changed;
    public final byte kind;

    public ThemeRestart(InputState state, ActionHandler2 content, int changed, byte kind) {
        this.state = state;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtilsKt.SettingsContent(this.state, this.content, (ComposerState) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
