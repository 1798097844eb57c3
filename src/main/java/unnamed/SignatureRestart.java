package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of CommunityUi.SignatureWarning (kind 0 for a state without a warning, kind 1
 * after the warning): composes it again with the arguments it ran with.
 */
public final class SignatureRestart implements kotlin.jvm.functions.Function2 {
    public final SignatureState signature;
    public final int changed;
    public final byte kind;

    public SignatureRestart(SignatureState signature, int changed, byte kind) {
        this.signature = signature;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CommunityUi.SignatureWarning(this.signature, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
