/*
 * Readers that turn the server's JSON objects into the API models. Required fields (id and the
 * name) throw ApiParseException when missing; the rest fall back to defaults.
 */
package unnamed

object FriendParser {
    /** A user object as friend lists, requests and chats carry it; the four public keys and the v2 keys may be missing. */
    @JvmStatic
    fun parse(json: JsonObject): Peer = Peer(
        Helpers.requireLongId(json),
        Helpers.requireString(json, "username"),
        json.getStringOr("profile_frame", "none"),
        json.getStringOr("about", ""),
        Helpers.optionalString(json, "public_key_x25519"),
        Helpers.optionalString(json, "public_key_mlkem"),
        Helpers.optionalString(json, "public_key_ed25519"),
        Helpers.optionalString(json, "public_key_mldsa")
    ).also {
        it.alreadyFriends = try { json.getBool("is_friend") } catch (e: Exception) { false }
        it.requestSent = try { json.getBool("request_sent") } catch (e: Exception) { false }
        // The v2 keys the send policy (PeerKeyStore.evaluate) reads; absent ones leave version 1.
        it.v2Keys = CheckUtils.parsePeerKeys(json)
    }
}

object GroupMemberParser {
    /** Null when the entry has no id or username, so one bad member does not fail the list. */
    @JvmStatic
    fun parse(json: JsonObject): GroupMember? {
        if (json.isNull("id")) return null
        val username = Helpers.optionalString(json, "username") ?: return null
        return GroupMember(
            json.getLong("id"),
            username,
            Helpers.optionalString(json, "profile_pic"),
            try { json.getBool("is_owner") } catch (e: Exception) { false },
            try { json.getBool("is_admin") } catch (e: Exception) { false },
            Helpers.optionalString(json, "public_key_x25519"),
            Helpers.optionalString(json, "public_key_mlkem"),
            Helpers.optionalString(json, "public_key_ed25519"),
            Helpers.optionalString(json, "public_key_mldsa")
        ).also { it.v2Keys = CheckUtils.parsePeerKeys(json) }
    }
}

object CommunityParser {
    @JvmStatic
    fun parse(json: JsonObject): Community = Community(
        Helpers.requireLongId(json),
        Helpers.requireString(json, "name"),
        json.getStringOr("description", ""),
        try { json.getInt("member_count") } catch (e: Exception) { 0 },
        try { json.getBool("is_member") } catch (e: Exception) { false },
        try { json.getBool("is_admin") } catch (e: Exception) { false },
        try { json.getBool("is_owner") } catch (e: Exception) { false },
        try { json.getBool("only_admin_chat") } catch (e: Exception) { false },
        json.getStringOr("created_at", "")
    )
}
