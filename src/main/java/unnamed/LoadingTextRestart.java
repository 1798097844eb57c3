package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of CommunityUi.LoadingText (kind 1): composes it again with the arguments it ran
 * with.
 */
public final class LoadingTextRestart implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public LoadingTextRestart(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CommunityUi.LoadingText(this.text, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
