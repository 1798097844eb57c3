// Stand-in for a Compose DisposableEffect block chosen by a kind byte (kind 3: dispose a view holder when it leaves).
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class DisposableLambda implements Lambda1 {
    public final ViewHolderRef holder;
    public final byte kind;

    public DisposableLambda(ViewHolderRef holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    /** Kind 1 without a holder: ActivityResultContracts.GetContent as CommunityUi builds it for RememberHelper.rememberDelegate. */
    public DisposableLambda(byte kind) {
        this(null, kind);
    }

    /** Runs when the effect starts; the answer runs when it leaves. */
    @Override
    public Object invoke(Object effectScope) {
        ViewHolderRef holder = this.holder;
        return (DisposableHandle) holder::dispose;
    }
}
