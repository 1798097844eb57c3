/*
 * Values the API client builds from the server's JSON answers.
 */
package unnamed

/**
 * The post-quantum write settings from /api/bootstrap: the envelope suite to write (null when the
 * server names none) and whether ML-DSA-65 keys and message signatures are on.
 */
data class PqcWriteConfig(
    val envelopeSuite: String?,
    val mldsa65: Boolean,
    val messageSignatures: Boolean
)

/**
 * One update patch offered by /api/bootstrap: it turns the APK with baseVersionCode and
 * baseSha256 into the latest one.
 */
data class ApkPatch(
    val baseVersionCode: Long,
    val baseSha256: String,
    val path: String,
    val sha256: String,
    val size: Long,
    val format: String
)

/** The signed-in account from /api/me: profile, password salt and the wrapped private keys. */
data class CurrentUser(
    @JvmField val id: Long,
    @JvmField val username: String,
    @JvmField val profileFrame: String,
    @JvmField val profilePic: String,
    @JvmField val about: String,
    @JvmField val games: String,
    @JvmField val isVerified: Boolean,
    @JvmField val salt: String,
    @JvmField val publicKeyX25519: String,
    @JvmField val encryptedPrivateKeyX25519: String,
    @JvmField val publicKeyMlkem: String,
    @JvmField val encryptedPrivateKeyMlkem: String,
    @JvmField val publicKeyEd25519: String?,
    @JvmField val encryptedPrivateKeyEd25519: String?,
    @JvmField val publicKeyMldsa: String?,
    @JvmField val encryptedPrivateKeyMldsa: String?,
    @JvmField val publicKeyMldsa65: String?,
    @JvmField val encryptedPrivateKeyMldsa65: String?
)

/** The badge counters that come with /api/me. */
data class Counts(
    @JvmField val friends: Int,
    @JvmField val groups: Int,
    @JvmField val communities: Int,
    @JvmField val unread: Int
)

/** Another user's public profile as /api/user/{username} gives it; profilePic is null for the default picture. */
data class UserProfile(
    @JvmField val id: Long,
    @JvmField val username: String,
    @JvmField val profilePic: String?,
    @JvmField val profileFrame: String,
    @JvmField val about: String,
    @JvmField val isSelf: Boolean,
    @JvmField val isFriend: Boolean,
    @JvmField val isBlocked: Boolean,
    @JvmField val requestSent: Boolean,
    @JvmField val friendCount: Int
)

data class Community(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val memberCount: Int,
    @JvmField val isMember: Boolean,
    @JvmField val isAdmin: Boolean,
    @JvmField val isOwner: Boolean,
    @JvmField val onlyAdminChat: Boolean,
    @JvmField val createdAt: String
)

/** A member of a group or community, with the public keys messages to it are encrypted for. */
data class GroupMember(
    @JvmField val id: Long,
    @JvmField val username: String,
    @JvmField val profilePic: String?,
    @JvmField val isOwner: Boolean,
    @JvmField val isAdmin: Boolean,
    @JvmField val publicKeyX25519: String?,
    @JvmField val publicKeyMlkem: String?,
    @JvmField val publicKeyEd25519: String?,
    @JvmField val publicKeyMldsa: String?
) {
    /** isOwner, isAdmin and id under the names the community send (ChatActionTask) reads. */
    @JvmField val owner: Boolean = isOwner
    @JvmField val admin: Boolean = isAdmin
    @JvmField val userId: Long = id

    /** The member's name as the manage screen's rows (CommunityComposables) read it. */
    @JvmField val name: String = username

    /** Whether this member is the signed-in account; AppViewModel.getGroupMembers marks it. */
    @JvmField var active: Boolean = false

    /** The member's v2 keys, which the community send's key check reads (GroupMemberParser). */
    @JvmField var v2Keys: PeerV2Keys? = null
}

data class CommunityDetail(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val onlyAdminChat: Boolean,
    @JvmField val members: List<GroupMember>,
    @JvmField val messages: List<ChatMessage>
)

/** An encrypted message ready to post; signatures and msgTs travel together or not at all. */
data class ChatMessageDraft(
    @JvmField val message: String,
    @JvmField val iv: String,
    @JvmField val encryptedKeysJson: String?,
    @JvmField val keyType: String,
    @JvmField val signatures: String?,
    @JvmField val msgTs: Long
)

data class GroupInfo(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val photo: String?,
    @JvmField val ownerId: Long,
    @JvmField val memberCount: Int,
    @JvmField val isOwner: Boolean,
    @JvmField val createdAt: String
) {
    /** Whether the signed-in account may manage the group; CommunityState.manageGroup sets it. */
    @JvmField var isAdmin: Boolean = false
}

/**
 * What /api/tunnel/data gives for one chat: its type ("dm" or "group"), the tunnel token, the peer
 * of a DM or the group's id and name, the members, the history and the members' read positions.
 */
data class TunnelConversation(
    @JvmField val type: String,
    @JvmField val token: String,
    @JvmField val peer: Peer?,
    @JvmField val groupId: Long?,
    @JvmField val groupName: String?,
    @JvmField val members: List<Peer>,
    @JvmField val messages: List<ChatMessage>,
    @JvmField val reads: Map<Long, Long> = emptyMap()
) {
    /** The peer of a DM under the name the chat coordinator reads. */
    val contact: Peer?
        get() = peer
}

data class FriendRequest(
    @JvmField val id: Long,
    @JvmField val direction: String,
    @JvmField val from: Peer,
    @JvmField val timestamp: String
)

/** One notification; fromUserId, fromUsername and relatedId are null when the server gives none. */
data class MessageEvent @JvmOverloads constructor(
    @JvmField val id: Long,
    @JvmField val type: String,
    @JvmField val fromUserId: Long?,
    @JvmField val fromUsername: String?,
    @JvmField val relatedId: Long?,
    @JvmField val isRead: Boolean,
    @JvmField val ts: String,
    /** Set once the message the entry points at has been deleted; the list then skips it. */
    @JvmField val hidden: Boolean = false
) {
    /** The message a "message" entry points at (related_id). */
    val messageId: Long? get() = relatedId

    /** The group message a "group_message" entry points at (related_id). */
    val groupMessageId: Long? get() = relatedId

    /** The sender and, for a live group message, its group, as the notification tap (TaggedLambda kind 6) reads them. */
    @JvmField val senderId: Long? = fromUserId
    @JvmField val senderName: String? = fromUsername
    @JvmField val groupId: Long? = relatedId

    companion object {
        @JvmStatic
        fun markRemoved(entry: MessageEvent): MessageEvent = entry.copy(hidden = true)
    }
}
