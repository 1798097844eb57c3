/*
 * The text shown when a key-policy check refuses a send, and the text of a failed job's error.
 */
package unnamed;

import org.elvadex.app.R;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String describe(CompatReason reason) {
        switch (reason) {
            case V2KeyChanged:
                return StringResources.get(R.string.e_peer_key_changed_block);
            case DowngradeDetected:
                return StringResources.get(R.string.e_v2_peer_no_v2);
            case RootReset:
                return StringResources.get(R.string.peer_root_reset_desc);
            default:
                return StringResources.get(R.string.e_v2_members_no_v2);
        }
    }

    /** The error line of a failed job of scope: the user-facing text ErrorMapper gives e. */
    public static String from(ErrorScope scope, Throwable e) {
        return ErrorMapper.toUserMessage(null, e);
    }
}
