package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of CommunityUi.ChatScreen (kind 0 after the chat, kind 1 while it loads):
 * composes it again with the arguments it ran with.
 */
public final class ChatScreenRestart implements kotlin.jvm.functions.Function2 {
    public final AppViewModel viewModel;
    public final ValueProvider onVerify;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public ChatScreenRestart(AppViewModel viewModel, ValueProvider onVerify, int changed, int defaults, byte kind) {
        this.viewModel = viewModel;
        this.onVerify = onVerify;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CommunityUi.ChatScreen(this.viewModel, this.onVerify, (UiComposer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
