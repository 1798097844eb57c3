package unnamed;

/**
 * A peer's profile and its four public keys, stored as strings. Every field except peerId may be
 * null.
 */
public final class Peer {
    public final long peerId;
    public final String username;
    public final String profileFrame;
    public final String about;
    public final String publicKeyX25519;
    public final String publicKeyMlkem;
    public final String publicKeyEd25519;
    public final String publicKeyMldsa;

    public Peer(long peerId, String username, String profileFrame, String about, String publicKeyX25519, String publicKeyMlkem, String publicKeyEd25519, String publicKeyMldsa) {
        this.peerId = peerId;
        this.username = username;
        this.profileFrame = profileFrame;
        this.about = about;
        this.publicKeyX25519 = publicKeyX25519;
        this.publicKeyMlkem = publicKeyMlkem;
        this.publicKeyEd25519 = publicKeyEd25519;
        this.publicKeyMldsa = publicKeyMldsa;
    }

    /** The peer's v2 keys when the server gave them, else null. */
    public PeerV2Keys v2Keys;

    /** As a user search gives them (is_friend, request_sent): already a friend, a request already sent; false elsewhere. */
    public boolean alreadyFriends;
    public boolean requestSent;

    /** v2Keys under the name the chat coordinator reads. */
    public final PeerV2Keys getKeyInfo() {
        return this.v2Keys;
    }

    /** The username, "" when the server gave none, under the name the chat coordinator reads. */
    public final String getName() {
        return this.username == null ? "" : this.username;
    }

    /**
     * The X25519 and ML-KEM public keys to encrypt for, or null when either is missing or does not
     * decode.
     */
    public final UploadOptions publicKey() {
        byte[] x25519 = SafetyNumbers.decodeBytes(this.publicKeyX25519);
        byte[] mlkem = SafetyNumbers.decodeBytes(this.publicKeyMlkem);
        if (x25519 == null || mlkem == null) {
            return null;
        }
        return new UploadOptions(x25519, mlkem);
    }

    /** The peer's user id under the name the chat state and the realtime handlers read. */
    public final long getId() {
        return this.peerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Peer)) {
            return false;
        }
        Peer peer = (Peer) other;
        if (peerId != peer.peerId) {
            return false;
        }
        if (!Equality.areEqual(username, peer.username)) {
            return false;
        }
        if (!Equality.areEqual(profileFrame, peer.profileFrame)) {
            return false;
        }
        if (!Equality.areEqual(about, peer.about)) {
            return false;
        }
        if (!Equality.areEqual(publicKeyX25519, peer.publicKeyX25519)) {
            return false;
        }
        if (!Equality.areEqual(publicKeyMlkem, peer.publicKeyMlkem)) {
            return false;
        }
        if (!Equality.areEqual(publicKeyEd25519, peer.publicKeyEd25519)) {
            return false;
        }
        if (!Equality.areEqual(publicKeyMldsa, peer.publicKeyMldsa)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null key contributes 0 before the next multiplication by 31, so this matches the
        // null-safe equals.
        int hash = Hashing.combine(Hashing.combine(Hashing.combine(Long.hashCode(this.peerId) * 31, 31, username), 31, profileFrame), 31, about);
        String x25519 = this.publicKeyX25519;
        int hash1 = (hash + (x25519 == null ? 0 : x25519.hashCode())) * 31;
        String mlkem = this.publicKeyMlkem;
        int hash2 = (hash1 + (mlkem == null ? 0 : mlkem.hashCode())) * 31;
        String ed25519 = this.publicKeyEd25519;
        int hash3 = (hash2 + (ed25519 == null ? 0 : ed25519.hashCode())) * 31;
        String mldsa = this.publicKeyMldsa;
        return hash3 + (mldsa != null ? mldsa.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The id is printed under the label "id", not "peerId".
        StringBuilder builder = new StringBuilder("Peer(id=");
        builder.append(peerId);
        builder.append(", username=");
        builder.append(username);
        Hashing.appendPair(builder, ", profileFrame=", profileFrame, ", about=", about);
        Hashing.appendPair(builder, ", publicKeyX25519=", publicKeyX25519, ", publicKeyMlkem=", publicKeyMlkem);
        Hashing.appendPair(builder, ", publicKeyEd25519=", publicKeyEd25519, ", publicKeyMldsa=", publicKeyMldsa);
        return builder.append(")").toString();
    }
}
