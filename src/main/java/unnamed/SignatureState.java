/*
 * The signature badge of a message: its signature verified under the sender's signing key, or
 * not. Messages without a signature have no badge (null).
 */
package unnamed;

public enum SignatureState {
    Verified,
    Failed;

    /**
     * The chat screens' warning over messages: Failed when a received message did not verify,
     * else null (no warning).
     */
    public static SignatureState of(java.util.List<TextEventResult> messages) {
        if (messages != null) {
            for (TextEventResult message : messages) {
                if (!message.mine && message.unverified) {
                    return Failed;
                }
            }
        }
        return null;
    }
}
