/*
 * Holds the text, highlight flag and the changed and default bits of one StatusText call, and
 * replays that call with the composer it is handed when the scope is recomposed.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of CommunityUi.StatusText: composes it again with the arguments it ran with.
 */
public final class StatusTextRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int defaults;
    public final String text;
    public final boolean highlight;

    public StatusTextRestart(int changed, int defaults, String text, boolean highlight) {
        this.changed = changed;
        this.defaults = defaults;
        this.text = text;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored changed bits go through ChangedFlags.update with their lowest bit set, while
        // defaults passes unchanged, so any argument omitted in the first call stays at its
        // default.
        CommunityUi.StatusText(this.text, this.highlight, (UiComposer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
