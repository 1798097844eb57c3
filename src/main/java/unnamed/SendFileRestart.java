/*
 * Captures the file Uri, the send and dismiss callbacks and the flag word of one SendFileDialog
 * call, and passes them back in that order when invoke runs. The kind is kept but never read.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;

/**
 * Restart lambda of CommunityUi.SendFileDialog (kind 2): composes it again with the arguments it
 * ran with.
 */
public final class SendFileRestart implements kotlin.jvm.functions.Function2 {
    public final Uri uri;
    public final ValueProvider onSend;
    public final ValueProvider onDismiss;
    public final int changed;
    public final byte kind;

    public SendFileRestart(Uri uri, ValueProvider onSend, ValueProvider onDismiss, int changed, byte kind) {
        this.uri = uri;
        this.onSend = onSend;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument is cast to UiComposer and the second argument is ignored. The
        // stored flags get bit 0 set, so 16 becomes 17, and then pass through ChangedFlags.update.
        CommunityUi.SendFileDialog(this.uri, this.onSend, this.onDismiss, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
