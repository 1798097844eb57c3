package unnamed;

import java.util.Map;

/**
 * A group file: the key is sealed for every member, keyed by the member's numeric user id.
 */
public final class MultiRecipient extends RecipientSet {
    public final Map recipients;

    public MultiRecipient(Map recipients) {
        this.recipients = recipients;
    }
}
