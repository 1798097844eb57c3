/*
 * The unlocked v2 session the message mapper opens v2 frames with: the account it belongs to, the
 * v2 key record it was built over (payload; AppViewModel.currentSession reuses the session while
 * the record is the same object), the v2 messaging client (its signer; api is its socket side),
 * the pin store of peers' v2 keys, against which a changed peer key is reported, and the feed of
 * v2 events.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class KeyboardState implements CommunityRepository {
    public final long accountId;
    public final EncryptedPayload payload;
    public final MessagingService service;
    public final PeerKeyStore prefs;
    public final FlowSource feed;
    /** The v2 signing identity frames are signed with: the record's signing key and the client's signer. */
    public final KeyBundle secretKey;
    /** The v2 messaging client's socket side, over the feed's socket holder. */
    public final MessengerSession api;

    public KeyboardState(PeerKeyStore prefs) {
        this(0L, null, null, prefs, null);
    }

    public KeyboardState(long accountId, EncryptedPayload payload, MessagingService service, PeerKeyStore prefs, FlowSource feed) {
        this.accountId = accountId;
        this.payload = payload;
        this.service = service;
        this.prefs = prefs;
        this.feed = feed;
        this.secretKey = payload != null && service != null ? new KeyBundle(payload.signingPublicKey, service.signer) : null;
        this.api = feed != null ? new MessengerSession(feed.source) : null;
    }

    /**
     * Where the community send's rekey path (UpdateCoroutine kind 1, which ActionRunner kind 3
     * starts when the members' keys ask for the v2 session) hands its text. TextUtils2.encrypt
     * refuses before this is reached, and no v2 community send is in this build, so this refuses
     * too.
     */
    @Override
    public final Object send(Community community, String encrypted, Continuation<? super Unit> completion) {
        throw new UnsupportedOperationException("v2 community send is not in this build");
    }
}
