/*
 * Wraps the app's HTTP calls into typed suspend functions for accounts, profiles, communities,
 * groups, friends, notifications, tunnels and uploads. Almost every call funnels through
 * sendRequestRaw, which runs HttpClient.performRequest on Dispatchers.IO. Reads go through
 * executeRequest or executeArrayRequest, and JSON posts go through sendAuthenticated; both hand
 * the status and body to ApiErrors before the response objects are mapped into models. Parsing is
 * lenient: optional fields fall back to defaults, list entries that fail to parse are skipped, and
 * only the fields read with the require helpers abort the call. The cached session token and the
 * CSRF token are shared mutable state, readable from any thread.
 */
package unnamed

import android.util.Log
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import org.elvadex.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the two volatile tokens, so every function can be called from any
 * coroutine; the network work itself always runs on the IO dispatcher inside sendRequestRaw or an
 * explicit withContext.
 */
object ElvaDexApi {
    // CSRF jetonu yalnızca bellekte tutulur.
    @JvmField @Volatile var csrfToken: String? = null
    // Önbellekteki oturum token'ı; süresi dolunca /api/session/token ile yenilenir.
    @JvmField @Volatile var sessionToken: String? = null

    // ── Constants ──
    @JvmField val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    @JvmField val JPEG_MEDIA_TYPE: MediaType = "image/jpeg".toMediaType()

    /**
     * Plain, non-suspending helper that reads the "members" array from whichever object it is
     * given: a response root in getCommunity, the nested community object in getCommunityDetail,
     * or a mutation result. Order is preserved. A missing array gives an empty list, not an error.
     */
    fun parseMembers(data: JsonObject): List<GroupMember> {
        val arr = data.getArray("members") ?: return emptyList()
        val members = mutableListOf<GroupMember>()
        // Iterates by index over the backing values so each slot can be checked for being an
        // object; a slot holding a number or string yields null from getObject and is skipped.
        for (i in 0 until arr.values.size) {
            val mo = arr.getObject(i) ?: continue
            // The elvis continue drops members the parser rejects, so a list of five entries with
            // one malformed gives four members rather than a failure.
            members += GroupMemberParser.parse(mo) ?: continue
        }
        return members
    }

    @Suppress("LongParameterList")
    suspend fun register(
        username: String, password: String, confirmPassword: String, inviteCode: String,
        publicKeyX25519: String, encPrivX25519: String,
        publicKeyMlkem: String, encPrivMlkem: String,
        salt: String,
        publicKeyEd25519: String? = null, encPrivEd25519: String? = null,
        publicKeyMlDsa65: String? = null, encPrivMlDsa65: String? = null
    ): Pair<Int, String> {
        // buildMap keeps insertion order, and the four optional signing keys are left out entirely
        // when null rather than sent as empty strings.
        val body = buildMap<String, String> {
            put("username", username); put("password", password)
            put("confirm_password", confirmPassword); put("invite_code", inviteCode)
            put("public_key_x25519", publicKeyX25519)
            put("encrypted_private_key_x25519", encPrivX25519)
            put("public_key_mlkem", publicKeyMlkem)
            put("encrypted_private_key_mlkem", encPrivMlkem)
            put("salt", salt)
            if (publicKeyEd25519 != null) put("public_key_ed25519", publicKeyEd25519)
            if (encPrivEd25519 != null) put("encrypted_private_key_ed25519", encPrivEd25519)
            if (publicKeyMlDsa65 != null) put("public_key_mldsa65", publicKeyMlDsa65)
            if (encPrivMlDsa65 != null) put("encrypted_private_key_mldsa65", encPrivMlDsa65)
        }
        // Returns the raw status code and body without passing them through ApiErrors, so the
        // caller must check the code and parse the body itself.
        return sendRequestRaw(PayloadAction(body, 4))
    }

    /**
     * Same key material as register, but sent as a JSON post with withToken true, so
     * getSessionToken runs first and may fetch a fresh token before the update is sent.
     */
    suspend fun updateHybridKeys(
        publicKeyX25519: String, encPrivX25519: String,
        publicKeyMlkem: String, encPrivMlkem: String,
        salt: String,
        publicKeyEd25519: String? = null, encPrivEd25519: String? = null,
        publicKeyMlDsa65: String? = null, encPrivMlDsa65: String? = null
    ): JsonObject = sendAuthenticated("/api/update-hybrid-keys", JsonObject().apply {
        // In this file putString takes the value first and the key second; swapping them would
        // write the key text under a key named after the value.
        putString(publicKeyX25519, "public_key_x25519"); putString(encPrivX25519, "encrypted_private_key_x25519")
        putString(publicKeyMlkem, "public_key_mlkem"); putString(encPrivMlkem, "encrypted_private_key_mlkem")
        putString(salt, "salt")
        if (publicKeyEd25519 != null) putString(publicKeyEd25519, "public_key_ed25519")
        if (encPrivEd25519 != null) putString(encPrivEd25519, "encrypted_private_key_ed25519")
        if (publicKeyMlDsa65 != null) putString(publicKeyMlDsa65, "public_key_mldsa65")
        if (encPrivMlDsa65 != null) putString(encPrivMlDsa65, "encrypted_private_key_mldsa65")
    }, true)


    suspend fun logout() {
        // Önbellekteki oturum token'ı siliniyor
        sessionToken = null
        
        // The cache is cleared before the request, so even if the call fails the next
        // authenticated call fetches a new token.
        val result = sendRequestRaw(ItemTransformer(6))
        // ApiErrors.show receives only the status code and the fallback message; the response body
        // is ignored here.
        ApiErrors.show(result.first, StringResources.get(R.string.e_logout_failed))
    }

    /**
     * Clears the cached token before the request, as logout does, so a failed call still leaves no
     * stale token behind.
     */
    suspend fun logoutAll() {
        sessionToken = null
        val (code, body) = sendRequestRaw(PayloadAction(JsonObject(), 5))
        // If the body is not valid JSON, or has no readable "ok", the Throwable catch turns it
        // into false instead of letting the parse error escape.
        val ok = code in 200..299 && try { JsonObject(body).getBool("ok") } catch (e: Throwable) { false }
        if (!ok) ApiErrors.show(code, StringResources.get(R.string.e_logout_all_failed))
    }

    /**
     * Returns the current user together with the badge counters from a single /api/me request.
     */
    suspend fun getMe(): Pair<CurrentUser, Counts> {
        val data = executeRequest("/api/me")
        // The required fields (id, username, salt and the X25519 and ML-KEM keys) throw through
        // the Helpers calls when absent. The profile fields default, for example frame "none" and
        // picture "default.png", and each signing key is null when the server omits it.
        val user = Helpers.requireObject(data, "user")
        val me = CurrentUser(
            Helpers.requireLongId(user),
            Helpers.requireString(user, "username"),
            user.getStringOr("profile_frame", "none"),
            user.getStringOr("profile_pic", "default.png"),
            user.getStringOr("about", ""),
            user.getStringOr("games", ""),
            try { user.getBool("is_verified") } catch (e: Exception) { false },
            Helpers.requireString(user, "salt"),
            Helpers.requireString(user, "public_key_x25519"),
            Helpers.requireString(user, "encrypted_private_key_x25519"),
            Helpers.requireString(user, "public_key_mlkem"),
            Helpers.requireString(user, "encrypted_private_key_mlkem"),
            Helpers.optionalString(user, "public_key_ed25519"),
            Helpers.optionalString(user, "encrypted_private_key_ed25519"),
            Helpers.optionalString(user, "public_key_mldsa"),
            Helpers.optionalString(user, "encrypted_private_key_mldsa"),
            Helpers.optionalString(user, "public_key_mldsa65"),
            Helpers.optionalString(user, "encrypted_private_key_mldsa65")
        )
        // The whole "counts" object is optional, and each counter falls back to 0 on its own, so a
        // response with counts {"friends": 3} gives Counts(3, 0, 0, 0).
        val counts = data.getObject("counts")
        val friends = if (counts != null) try { counts.getInt("friends") } catch (e: Exception) { 0 } else 0
        val groups = if (counts != null) try { counts.getInt("groups") } catch (e: Exception) { 0 } else 0
        val communities = if (counts != null) try { counts.getInt("communities") } catch (e: Exception) { 0 } else 0
        val unread = if (counts != null) try { counts.getInt("unread") } catch (e: Exception) { 0 } else 0
        return Pair(me, Counts(friends, groups, communities, unread))
    }

    // ── User search ──
    @Suppress("UNCHECKED_CAST")
    suspend fun searchUsers(username: String): List<Peer> {
        // The query goes out as ?q=<username>; executeArrayRequest throws if the top level of the
        // response is not a JSON array.
        val data = executeArrayRequest("/api/search-users", mapOf("q" to username))
        // The unchecked cast relies on ItemTransformer(8) producing Friend items; the list is not
        // checked element by element, so a different item type would only fail later, when an
        // element is read as Friend.
        return Helpers.mapList(data, ItemTransformer(8)) as List<Peer>
    }

    suspend fun getUserProfile(username: String): UserProfile {
        // Kullanıcı adı tek bir URL yol parçası olarak kodlanır
        val segment = HttpUrl.Builder()
            .scheme("https")
            .host("x")
            .addPathSegment(username)
            .build()
            .encodedPathSegments
            .first()
        // addPathSegment percent-encodes reserved characters, so "a b/c" becomes "a%20b%2Fc" and
        // stays one segment instead of adding a path level. Only the encoded segment is used; the
        // scheme and host given to the builder never reach the request.
        val data = executeRequest("/api/user/$segment")
        val id = Helpers.requireLongId(data)
        val name = Helpers.requireString(data, "username")
        val pic = data.getStringOr("profile_pic", "")
        // Blank values and "default.png" both become null, so callers only get a value when there
        // is a custom picture.
        val profilePic = if (!pic.isBlank() && pic != "default.png") pic else null
        val frame = data.getStringOr("profile_frame", "none")
        val about = data.getStringOr("about", "")
        // Every relationship flag is read independently and defaults to false, and friend_count
        // defaults to 0, so a sparse profile still parses.
        val isSelf = try { data.getBool("is_self") } catch (e: Exception) { false }
        val isFriend = try { data.getBool("is_friend") } catch (e: Exception) { false }
        val isBlocked = try { data.getBool("is_blocked") } catch (e: Exception) { false }
        val requestSent = try { data.getBool("request_sent") } catch (e: Exception) { false }
        val friendCount = try { data.getInt("friend_count") } catch (e: Exception) { 0 }
        return UserProfile(id, name, profilePic, frame, about, isSelf, isFriend, isBlocked, requestSent, friendCount)
    }

    /** getCryptoInfo under the name the v2 key code reads. */
    suspend fun getServerInfo(): JsonObject? = getCryptoInfo()

    // Şifreleme bilgisi; özellik kapalıysa veya sunucu 404/503 dönerse null.
    suspend fun getCryptoInfo(): JsonObject? {
        // Returns null in three cases: "enabled" is false, "enabled" is missing, or the server
        // answers 404 or 503.
        return try {
            val info = executeRequest("/api/crypto/v2/info")
            val enabled = try { info.getBool("enabled") } catch (e: Exception) { false }
            if (enabled) info else null
        } catch (e: ApiException) {
            // Any other ApiException, such as 401 or 500, is rethrown, so only those two statuses
            // count as the feature being unavailable.
            if (e.code != 404 && e.code != 503) throw e
            null
        }
    }

    /**
     * Gathers the startup configuration from /api/bootstrap: tokens and nonces, server public
     * keys, limits, update info, changelog, post-quantum write flags and patch list.
     */
    suspend fun getBootstrap(): Bootstrap {
        val data = executeRequest("/api/bootstrap")
        val patchesArr = data.getArray("apk_patches")
        // A missing "apk_patches" array gives an empty list; entries that are not objects are
        // skipped.
        val patches: List<ApkPatch> = if (patchesArr == null) emptyList() else buildList {
            val size = patchesArr.values.size
            for (i in 0 until size) {
                val po = patchesArr.getObject(i) ?: continue
                // Each numeric field defaults to 0 and each text field to an empty string, so the
                // validity check below can detect missing data without catching exceptions.
                val fromCode = try { po.getLong("from_code") } catch (e: Exception) { 0L }
                val fromSha256 = po.getStringOr("from_sha256", "")
                val path = po.getStringOr("path", "")
                val sha256 = po.getStringOr("sha256", "")
                val patchSize = try { po.getLong("size") } catch (e: Exception) { 0L }
                val format = po.getStringOr("format", "")
                val patch = ApkPatch(fromCode, fromSha256, path, sha256, patchSize, format)
                // Eksik alanlı yamalar atlanır
                if (fromCode > 0L && path.isNotEmpty() && fromSha256.isNotEmpty() && sha256.isNotEmpty() && patchSize > 0L) {
                    // Only complete patches are kept, for example one with from_code 0 or size 0
                    // is dropped even when its path and hashes are present.
                    add(patch)
                }
            }
        }
        // The CSRF token, the login nonce and both server keys are mandatory and make the whole
        // bootstrap fail when absent. The register nonce and public invite code default to empty
        // strings.
        val csrf = Helpers.requireString(data, "csrf_token")
        val loginNonce = Helpers.requireString(data, "login_nonce")
        val registerNonce = data.getStringOr("register_nonce", "")
        val publicInviteCode = data.getStringOr("public_invite_code", "")
        val serverX25519 = Helpers.requireString(data, "server_public_key_x25519")
        val serverMlkem = Helpers.requireString(data, "server_public_key_mlkem")
        // The fallback 5242880 equals 5 × 1024 × 1024 bytes and applies only when the field is
        // missing or unreadable.
        val maxUploadBytes = try { data.getLong("max_upload_bytes") } catch (e: Exception) { 5242880L }
        val maxMessageLength = try { data.getInt("max_message_length") } catch (e: Exception) { 4094 }
        val mobileClient = try { data.getBool("mobile_client") } catch (e: Exception) { false }
        val bannedIpCount = try { data.getInt("banned_ip_count") } catch (e: Exception) { 0 }
        val latestVersionCode = try { data.getLong("latest_version_code") } catch (e: Exception) { 0L }
        val latestVersionName = data.getStringOr("latest_version_name", "")
        val apkPath = data.getStringOr("apk_path", "")
        val apkSha256 = data.getStringOr("apk_sha256", "")
        val pqcObj = data.getObject("pqc_write")
        // Without a "pqc_write" object the config is (null, false, false), the same result as an
        // object with all flags off.
        val pqcWrite = if (pqcObj == null) {
            PqcWriteConfig(null, false, false)
        } else {
            // The suite is null both for an explicit JSON null and for an empty string, so callers
            // only need to check for null.
            val suite = if (!pqcObj.isNull("envelope_suite")) {
                pqcObj.getStringOr("envelope_suite", "").takeIf { it.isNotEmpty() }
            } else null
            val mldsa65 = try { pqcObj.getBool("mldsa65") } catch (e: Exception) { false }
            val signatures = try { pqcObj.getBool("message_signatures") } catch (e: Exception) { false }
            PqcWriteConfig(suite, mldsa65, signatures)
        }
        // Changelog entries are stringified with toString, so non-string values are kept as text.
        // Null slots and empty strings are dropped, so ["a", "", null] gives ["a"].
        val changelog = buildList {
            val arr = data.getArray("changelog")
            if (arr != null) {
                val size = arr.values.size
                for (i in 0 until size) {
                    val entry = (arr.opt(i)?.toString() ?: "").takeIf { it.isNotEmpty() }
                    if (entry != null) add(entry)
                }
            }
        }
        return Bootstrap(
            csrf, loginNonce, registerNonce, publicInviteCode, serverX25519, serverMlkem,
            maxUploadBytes, maxMessageLength, mobileClient, bannedIpCount, latestVersionCode,
            latestVersionName, apkPath, apkSha256, changelog, pqcWrite, patches
        )
    }

    // ═══════════════════════════════════════════
    //  Community API
    // ═══════════════════════════════════════════

    suspend fun getCommunities(): List<Community> {
        // Returns the caller's communities; entries that are not objects or fail CommunityParser
        // are dropped.
        val data = executeRequest("/api/communities")
        val arr = data.getArray("communities") ?: return emptyList()
        val communities = mutableListOf<Community>()
        for (i in 0 until arr.values.size) {
            val co = arr.getObject(i) ?: continue
            communities += CommunityParser.parse(co) ?: continue
        }
        return communities
    }

    /**
     * Same parsing as getCommunities, but reads the browse listing endpoint.
     */
    suspend fun getBrowseCommunities(): List<Community> {
        val data = executeRequest("/api/communities/browse")
        val arr = data.getArray("communities") ?: return emptyList()
        val communities = mutableListOf<Community>()
        for (i in 0 until arr.values.size) {
            val co = arr.getObject(i) ?: continue
            communities += CommunityParser.parse(co) ?: continue
        }
        return communities
    }

    /**
     * Joining posts an empty JSON object without a session token and returns the community as
     * updated by the server; a missing "community" object throws.
     */
    suspend fun joinCommunity(commId: Long): Community {
        val result = sendAuthenticated("/api/communities/$commId/join", JsonObject(), false)
        return CommunityParser.parse(Helpers.requireObject(result, "community"))
    }

    /**
     * Mirrors joinCommunity: an empty JSON post, and the server's updated community is returned.
     */
    suspend fun leaveCommunity(commId: Long): Community {
        val result = sendAuthenticated("/api/communities/$commId/leave", JsonObject(), false)
        return CommunityParser.parse(Helpers.requireObject(result, "community"))
    }

    suspend fun getCommunity(commId: Long): Pair<Community, List<GroupMember>> {
        val data = executeRequest("/api/communities/$commId")
        // Unlike most community calls, a missing "community" object raises ApiParseException
        // directly here rather than through Helpers.requireObject.
        val commObj = data.getObject("community")
            ?: throw ApiParseException("eksik nesne: community")
        return Pair(CommunityParser.parse(commObj), parseMembers(data))
    }

    /**
     * Members are parsed from inside the community object, while messages come from the response
     * root, each mapped by ActionDispatcher with myId. A missing "messages" array is left to
     * Helpers.mapList.
     */
    suspend fun getCommunityDetail(communityId: Long, myId: Long): CommunityDetail {
        val data = executeRequest("/api/communities/$communityId/messages")
        val commObj = Helpers.requireObject(data, "community")
        return CommunityDetail(
            id = Helpers.requireLongId(commObj),
            name = Helpers.requireString(commObj, "name"),
            description = commObj.getStringOr("description", ""),
            onlyAdminChat = try { commObj.getBool("only_admin_chat") } catch (e: Exception) { false },
            members = parseMembers(commObj),
            messages = Helpers.mapList(data.getArray("messages"), ActionDispatcher(myId, 1)) as List<ChatMessage>
        )
    }

    /**
     * The server returns the stored community, which may differ from the submitted name and
     * description; a missing "community" object throws.
     */
    suspend fun createCommunity(name: String, description: String): Community {
        val body = JsonObject().apply { putString(name, "name"); putString(description, "description") }
        val result = sendAuthenticated("/api/communities", body, false)
        return CommunityParser.parse(Helpers.requireObject(result, "community"))
    }

    /**
     * The signatures and msg_ts fields are added together, only when the draft carries signatures;
     * a null encryptedKeysJson is sent as an empty string.
     */
    suspend fun sendCommunityMessage(commId: Long, draft: ChatMessageDraft) {
        val signatures = draft.signatures
        val payload = mapOf(
            "message" to draft.message,
            "iv" to draft.iv,
            "encrypted_keys_json" to (draft.encryptedKeysJson ?: ""),
            "key_type" to draft.keyType
        ) + if (signatures != null) mapOf(
            "signatures" to signatures,
            "msg_ts" to draft.msgTs.toString()
        ) else emptyMap()
        // Calls HttpClient.performRequest directly instead of sendRequestRaw, because it needs the
        // third element, detail, which ApiErrors.report receives along with the code and body.
        val (code, body, detail) = withContext(Dispatchers.IO) { HttpClient.performRequest(RequestSpec("/community/$commId", payload, 3)) }
        ApiErrors.report(code, body, StringResources.get(R.string.e_comm_send), detail)
    }

    /**
     * All three settings are always sent together, so to change one field the caller must pass the
     * current values of the other two.
     */
    suspend fun updateCommunitySettings(communityId: Long, name: String, description: String, onlyAdminChat: Boolean): Community {
        val body = JsonObject().apply { putString(name, "name"); putString(description, "description"); putBool("only_admin_chat", onlyAdminChat) }
        val result = sendAuthenticated("/api/communities/$communityId/settings", body, false)
        return CommunityParser.parse(Helpers.requireObject(result, "community"))
    }

    /**
     * Returns the updated community and its member list after the removal, both from the same
     * response.
     */
    suspend fun removeCommunityMember(commId: Long, userId: Long): Pair<Community, List<GroupMember>> {
        val body = JsonObject().apply { putLong(userId, "user_id") }
        val result = sendAuthenticated("/api/communities/$commId/members/remove", body, false)
        // The community object is required and parsed first; members come from the response root
        // and may be empty.
        val commObj = result.getObject("community")
            ?: throw ApiParseException("eksik nesne: community")
        return Pair(CommunityParser.parse(commObj), parseMembers(result))
    }

    /**
     * Returns only the refreshed member list after promotion; a response without "members" yields
     * an empty list.
     */
    suspend fun promoteCommunityMember(commId: Long, userId: Long): List<GroupMember> {
        val body = JsonObject().apply { putLong(userId, "user_id") }
        val result = sendAuthenticated("/api/communities/$commId/members/admin", body, false)
        return parseMembers(result)
    }

    // ═══════════════════════════════════════════
    //  Group API
    // ═══════════════════════════════════════════

    @Suppress("UNCHECKED_CAST")
    suspend fun getGroups(): List<GroupInfo> {
        // The cast to List<GroupInfo> is unchecked, so it depends on ItemTransformer(9) yielding
        // GroupInfo items.
        val resObj = executeRequest("/api/groups")
        return Helpers.mapList(resObj.getArray("groups"), ItemTransformer(9)) as List<GroupInfo>
    }

    /**
     * Group header and members come from one request; a missing "group" object throws
     * ApiParseException.
     */
    suspend fun getGroup(groupId: Long): Pair<GroupInfo, List<GroupMember>> {
        val data = executeRequest("/api/groups/$groupId/members")
        val gObj = data.getObject("group")
            ?: throw ApiParseException("eksik nesne: group")
        // Only id and name are required; owner_id and member_count fall back to 0, is_owner to
        // false, and created_at to "".
        val groupInfo = GroupInfo(Helpers.requireLongId(gObj),
            Helpers.requireString(gObj, "name"), Helpers.optionalString(gObj, "photo"), try { gObj.getLong("owner_id") } catch (e: Exception) { 0L }, try { gObj.getInt("member_count") } catch (e: Exception) { 0 }, try { gObj.getBool("is_owner") } catch (e: Exception) { false }, gObj.getStringOr("created_at", ""))
        return Pair(groupInfo, parseMembers(data))
    }

    /**
     * Member ids are sent as a JSON array under "member_ids"; an empty list sends [] rather than
     * leaving the key out.
     */
    suspend fun createGroup(name: String, memberIds: List<Long>): GroupInfo {
        // putString is called here with a JsonArray as its value, so the array is stored under
        // "member_ids".
        val body = JsonObject().apply { putString(name, "name"); putString(JsonArray().apply { for (id in memberIds) put(id) }, "member_ids") }
        val data = sendAuthenticated("/api/groups", body, false)
        val gObj = data.getObject("group") ?: throw ApiParseException("eksik nesne: group")
        return GroupInfo(
            id = Helpers.requireLongId(gObj),
            name = Helpers.requireString(gObj, "name"),
            photo = Helpers.optionalString(gObj, "photo"),
            ownerId = try { gObj.getLong("owner_id") } catch (e: Exception) { 0L },
            memberCount = try { gObj.getInt("member_count") } catch (e: Exception) { 0 },
            isOwner = try { gObj.getBool("is_owner") } catch (e: Exception) { false },
            createdAt = gObj.getStringOr("created_at", "")
        )
    }

    /**
     * Builds GroupInfo from the "group" object in the settings response, with the same field
     * defaults as getGroup.
     */
    suspend fun updateGroupName(groupId: Long, name: String): GroupInfo {
        val body = JsonObject().apply { putString(name, "name") }
        val result = sendAuthenticated("/api/groups/$groupId/settings", body, false)
        val gObj = Helpers.requireObject(result, "group")
        return GroupInfo(Helpers.requireLongId(gObj),
            Helpers.requireString(gObj, "name"), Helpers.optionalString(gObj, "photo"), try { gObj.getLong("owner_id") } catch (e: Exception) { 0L }, try { gObj.getInt("member_count") } catch (e: Exception) { 0 }, try { gObj.getBool("is_owner") } catch (e: Exception) { false }, gObj.getStringOr("created_at", ""))
    }

    /**
     * Returns the member list as it stands after the removal; a response without "members" gives
     * an empty list.
     */
    suspend fun removeGroupMember(groupId: Long, userId: Long): List<GroupMember> {
        val body = JsonObject().apply { putLong(userId, "user_id") }
        val result = sendAuthenticated("/api/groups/$groupId/members/remove", body, false)
        return parseMembers(result)
    }

    /**
     * Fetches members with a JSON post that carries the caller's id, rather than the GET used by
     * getGroup.
     */
    suspend fun getGroupMembers(groupId: Long, requestingUserId: Long): List<GroupMember> {
        val body = JsonObject().apply { putLong(requestingUserId, "user_id") }
        val result = sendAuthenticated("/api/groups/$groupId/members", body, false)
        return parseMembers(result)
    }

    // ── Group tunnel data ──
    suspend fun getGroupTunnelData(groupId: Long, myId: Long): TunnelConversation {
        // Both tunnel calls post to the same endpoint, told apart by "type" with "group" or "dm";
        // here the key is group_id.
        val body = JsonObject().apply { putString("group", "type"); putLong(groupId, "group_id") }
        val data = sendAuthenticated("/api/tunnel/data", body, false)
        val gObj = data.getObject("group")
        val readsMap = data.getObject("reads")
        // Read positions come keyed by user id as strings. Keys that are not numbers are skipped,
        // and unreadable values become 0, so {"17": 42, "x": 5} gives {17=42}.
        val reads = buildMap<Long, Long> {
            if (readsMap != null) {
                for (key in readsMap.keys()) {
                    val otherId = key.toLongOrNull() ?: continue
                    put(otherId, try { readsMap.getLong(key) } catch (e: Exception) { 0L })
                }
            }
        }
        // groupId falls back to the requested id when the response has no group object or no id in
        // it; groupName then stays null.
        return TunnelConversation(
            type = "group",
            token = Helpers.requireString(data, "token"),
            peer = null,
            groupId = gObj?.getLongField("id") ?: groupId,
            groupName = gObj?.getStringOr("name", ""),
            members = data.getArray("members")?.let { arr ->
                val list = mutableListOf<Peer>()
                // Members are parsed as Friend values, not GroupMember; entries that are not
                // objects or fail to parse are skipped.
                for (i in 0 until arr.values.size) { val fo = arr.getObject(i) ?: continue; list += FriendParser.parse(fo) ?: continue }
                list
            } ?: emptyList(),
            messages = Helpers.mapList(data.getArray("messages"), ActionDispatcher(myId, 2)) as List<ChatMessage>,
            reads = reads
        )
    }

    // ── Conversations listing ──
    @Suppress("UNCHECKED_CAST")
    suspend fun getConversations(myId: Long): List<Conversation> {
        // Each summary is built by ActionDispatcher with myId, and the cast to ConversationSummary
        // is unchecked.
        val data = executeRequest("/api/conversations")
        val convosArr = data.getArray("conversations")
        return Helpers.mapList(convosArr, ActionDispatcher(myId, 3)) as List<Conversation>
    }

    /**
     * Always fetches a session token first, and never throws on a non-JSON body. Instead it
     * returns an object with ok set to false plus an entry whose key carries the status code, so
     * callers inspect the result rather than catching exceptions.
     */
    suspend fun requestOrError(path: String, body: JsonObject): JsonObject {
        val currentToken = getSessionToken()
        val r = sendRequestRaw(JsonPost(path, body, currentToken, 1))
        return try { JsonObject(r.second) } catch (e: JsonException) {
            JsonObject().apply { putBool("ok", false); putString("http_${r.first}", "error") }
        }
    }

    /** A JSON POST (sendAuthenticated) under the name the v2 key code reads. */
    suspend fun post(path: String, body: JsonObject, withToken: Boolean): JsonObject = sendAuthenticated(path, body, withToken)

    /** A GET of a JSON object without a session token (executeRequest). */
    suspend fun get(path: String): JsonObject = executeRequest(path)

    /**
     * withToken decides whether getSessionToken runs; with false the request carries a null token.
     * Errors and non-object bodies are left to ApiErrors.parseObject.
     */
    suspend fun sendAuthenticated(path: String, body: JsonObject, withToken: Boolean): JsonObject {
        val token = if (withToken) getSessionToken() else null
        val (code, response) = sendRequestRaw(JsonPost(path, body, token, 0))
        return ApiErrors.parseObject(code, response)
    }

    /**
     * Query parameters with null values are skipped, so mapOf("q" to null) adds nothing to the
     * URL. Like sendAuthenticated, it attaches a token only when withToken is true.
     */
    suspend fun executeRequest(path: String, params: Map<String, String?> = emptyMap(), withToken: Boolean = false): JsonObject {
        val builder = HttpClient.buildRequest(path).newBuilder()
        for ((key, value) in params) {
            if (value != null) builder.addQueryParameter(key, value)
        }
        val url = builder.build()
        val token = if (withToken) getSessionToken() else null
        val (code, body) = sendRequestRaw(RequestSpec(url, token, 1))
        return ApiErrors.parseObject(code, body)
    }

    // Yanıtın JSON dizisi olması beklenir; değilse ayrıştırma hatası fırlatılır.
    suspend fun executeArrayRequest(path: String, params: Map<String, String?>): JsonArray {
        // Builds the URL the same way as executeRequest, but never attaches a session token.
        val builder = HttpClient.buildRequest(path).newBuilder()
        for ((key, value) in params) {
            if (value != null) builder.addQueryParameter(key, value)
        }
        val url = builder.build()
        val (code, body) = sendRequestRaw(PayloadAction(url, 6))
        // ApiErrors.parseBody may return either JSON shape; only an array is accepted, and an
        // object reply is turned into an ApiException with the unparseable message.
        val parsed = ApiErrors.parseBody(code, body)
        return parsed as? JsonArray
            ?: throw ApiException(code, StringResources.get(R.string.e_unparseable), false)
    }

    // Önbellekteki token süresi dolmamışsa onu döndürür, aksi halde yenisini alır.
    suspend fun getSessionToken(): String {
        // Reading the volatile field once into a local means the expiry check and the returned
        // value refer to the same token, even if another coroutine replaces it meanwhile.
        val cached = sessionToken
        // SessionTokens.isExpired gets the current wall-clock time in milliseconds, so a device
        // clock set far ahead or behind changes when refreshes happen.
        if (cached != null && !SessionTokens.isExpired(System.currentTimeMillis(), cached)) {
            return cached
        }
        // Two coroutines that both see an expired token will each request a new one; whichever
        // stores it last stays in the cache.
        val fresh = requestSessionToken()
        sessionToken = fresh
        return fresh
    }

    /**
     * Only the "token" field of the response is used; if it is missing, Helpers.requireString
     * throws instead of returning an empty string.
     */
    suspend fun requestSessionToken(): String {
        val result = sendAuthenticated("/api/session/token", JsonObject(), false)
        return Helpers.requireString(result, "token")
    }

    /**
     * Returns the "handoff" string from the session endpoint; a missing field throws through
     * Helpers.requireString.
     */
    suspend fun requestHandoff(): String {
        val result = sendAuthenticated("/api/session/handoff", JsonObject(), false)
        return Helpers.requireString(result, "handoff")
    }

    /**
     * Sends credentials with the remember flag and, when present, the challenge nonce; the session
     * token cache is cleared first, so no token from an earlier account is reused after login.
     */
    suspend fun login(username: String, password: String, remember: Boolean, challengeNonce: String?): JsonObject {
        try {
            sessionToken = null
            val body = JsonObject().apply {
                putString(username, "username")
                putString(password, "password")
                putBool("remember", remember)
                if (challengeNonce != null) putString(challengeNonce, "challenge_nonce")
            }
            return sendAuthenticated("/login", body, false)
        } catch (e: ApiException) {
            // A 401 flagged with sessionExpired is rethrown as a new ApiException with the same
            // code and message and false as the last argument; every other error is rethrown
            // unchanged.
            if (e.sessionExpired && e.code == 401) {
                throw ApiException(e.code, e.errorMessage, false)
            }
            throw e
        }
    }

    /**
     * With a null or blank token the body is an empty object, so the request is still sent, just
     * without a "token" field.
     */
    suspend fun removePushToken(token: String?) {
        val body = JsonObject()
        if (token != null && !token.isBlank()) {
            body.putString(token, "token")
        }
        sendAuthenticated("/api/push-token/remove", body, false)
    }

    // ── Invite codes ──
    suspend fun getInviteCodes(): List<InviteCode> {
        // Invite codes that are not objects or that InviteCodeParser rejects are skipped; a
        // missing array gives an empty list.
        val data = executeRequest("/api/invite-codes")
        val arr = data.getArray("invite_codes") ?: return emptyList()
        val codes = mutableListOf<InviteCode>()
        for (i in 0 until arr.values.size) {
            val co = arr.getObject(i) ?: continue
            codes += ComponentRegistrar2.parseCodeInfo(co) ?: continue
        }
        return codes
    }

    /**
     * Returns the code the server created; a missing "invite_code" object throws.
     */
    suspend fun createInviteCode(): InviteCode {
        val result = sendAuthenticated("/api/invite-codes", JsonObject(), false)
        return ComponentRegistrar2.parseCodeInfo(Helpers.requireObject(result, "invite_code"))
    }

    // ── Friends ──
    suspend fun getFriends(): List<Peer> {
        // Same lenient list parsing as the other listings: bad entries are skipped, and a missing
        // array gives an empty list.
        val data = executeRequest("/api/friends")
        val arr = data.getArray("friends") ?: return emptyList()
        val friends = mutableListOf<Peer>()
        for (i in 0 until arr.values.size) {
            val fo = arr.getObject(i) ?: continue
            friends += FriendParser.parse(fo) ?: continue
        }
        return friends
    }

    // ── Friend requests ──
    suspend fun getFriendRequests(): Pair<List<FriendRequest>, List<FriendRequest>> {
        // Returns incoming and outgoing requests as a pair, in that order, both parsed from one
        // response.
        val data = executeRequest("/api/friend-requests")
        val inc = parseFriendRequests(data, "incoming")
        val out = parseFriendRequests(data, "outgoing")
        return Pair(inc, out)
    }

    /**
     * Stricter than parseMembers: an entry with a null or missing id, or without a "user" object,
     * throws ApiParseException and aborts the whole list, while entries that are not objects are
     * still skipped.
     */
    fun parseFriendRequests(data: JsonObject, key: String): List<FriendRequest> {
        val arr = data.getArray(key) ?: return emptyList()
        val list = mutableListOf<FriendRequest>()
        for (i in 0 until arr.values.size) {
            val ro = arr.getObject(i) ?: continue
            if (ro.isNull("id")) throw ApiParseException("eksik alan: id")
            list += FriendRequest(
                id = ro.getLong("id"),
                direction = ro.getStringOr("direction", ""),
                from = FriendParser.parse(
                    ro.getObject("user") ?: throw ApiParseException("eksik nesne: user")
                ),
                timestamp = ro.getStringOr("timestamp", "")
            )
        }
        return list
    }

    suspend fun respondFriendRequest(requestId: Long, accept: Boolean) {
        // Sent as a string map, so the request id travels as text, for example 42 becomes "42".
        val body = mapOf("request_id" to requestId.toString(), "action" to if (accept) "accept" else "reject")
        // Uses HttpClient.performRequest directly to get the detail value that ApiErrors.report
        // needs.
        val (code, response, detail) = withContext(Dispatchers.IO) { HttpClient.performRequest(RequestSpec("/friend-requests", body, 3)) }
        ApiErrors.report(code, response, StringResources.get(R.string.e_request_failed), detail)
    }

    // ── Notifications ──
    suspend fun getNotifications(): Pair<List<Any>, Int> {
        // Returns the notifications with the unread counter, which defaults to 0 when missing.
        val data = executeRequest("/api/notifications")
        val arr = data.getArray("notifications")
        val transformer = ItemTransformer(5)
        val notifications: List<Any> = if (arr == null) emptyList() else {
            val list = mutableListOf<Any>()
            for (i in 0 until arr.values.size) {
                val no = arr.getObject(i) ?: continue
                // Items are typed as Any, since ItemTransformer(5) may yield different kinds;
                // nulls from it are dropped.
                list += transformer(no) ?: continue
            }
            list
        }
        // The unread count is read from the response root, independent of the array, so it can be
        // non-zero while the list is empty.
        val unread = try { data.getInt("unread") } catch (e: Exception) { 0 }
        return Pair(notifications, unread)
    }

    // ── DM tunnel data ──
    /** The DM with peerId, opened for the chat screen: getDmTunnelData under the coordinator's name. */
    suspend fun openChat(peerId: Long, myId: Long): TunnelConversation = getDmTunnelData(peerId, myId)

    suspend fun getDmTunnelData(userId: Long, myId: Long): TunnelConversation {
        // Same endpoint as the group tunnel, but with type "dm" and peer_id.
        val body = JsonObject().apply { putString("dm", "type"); putLong(userId, "peer_id") }
        val data = sendAuthenticated("/api/tunnel/data", body, false)
        val token = Helpers.requireString(data, "token")
        // A missing "peer" object leaves peer null, while a missing token throws.
        val peer = data.getObject("peer")?.let { po -> FriendParser.parse(po) }
        val arr = data.getArray("messages")
        // Each message is parsed with myId so the parser can relate it to the current user;
        // messages it rejects are left out.
        val messages: List<ChatMessage> = if (arr == null) emptyList() else {
            val list = mutableListOf<ChatMessage>()
            for (i in 0 until arr.values.size) {
                val mo = arr.getObject(i) ?: continue
                list += MessageUtils.parseMessage(mo, myId) ?: continue
            }
            list
        }
        return TunnelConversation(
            type = "dm",
            token = token,
            peer = peer,
            groupId = null,
            groupName = null,
            members = emptyList(),
            messages = messages
        )
    }

    // ── Uploads ──
    suspend fun uploadFile(bytes: ByteArray): Long {
        // Returns 0 when the response lacks a readable "file_id", so callers must treat 0 as no
        // file rather than a valid id.
        val (code, body) = sendRequestRaw(UploadAction(bytes, 0))
        val result = ApiErrors.parseObject(code, body)
        // Error statuses are still raised by ApiErrors.parseObject before this line runs; only a
        // missing id gets the 0 fallback.
        return try { result.getLong("file_id") } catch (e: Exception) { 0L }
    }

    /**
     * Identical to uploadFile apart from the action argument, with the same 0 fallback for a
     * missing file_id.
     */
    suspend fun uploadImage(bytes: ByteArray): Long {
        val (code, body) = sendRequestRaw(UploadAction(bytes, 1))
        val result = ApiErrors.parseObject(code, body)
        return try { result.getLong("file_id") } catch (e: Exception) { 0L }
    }

    // Yönlendirme (3xx) yanıtında CSRF tazelenir ve istek bir kez tekrarlanır.
    suspend fun uploadProfilePicture(path: String, bytes: ByteArray) {
        // The flag limits the loop to one retry, so at most two uploads are sent even when both
        // attempts get a 3xx.
        var retried = false
        var (code, body) = sendRequestRaw(RequestSpec(path, bytes, 2))
        // Only 300 to 399 triggers a retry, for example a 302 refreshes CSRF once, while a 403
        // goes straight to parseBody.
        while (code in 300..399 && !retried) {
            val refreshed = withContext(Dispatchers.IO) { HttpClient.refreshCsrfToken() }
            // If the CSRF refresh fails, the loop stops and the original 3xx response is handed to
            // parseBody.
            if (!refreshed) break
            Log.w("ElvaDexApi", "Profil resminde CSRF bayatt\u0131, tazelendi ve tekrar denendi")
            retried = true
            val retry = sendRequestRaw(RequestSpec(path, bytes, 2))
            code = retry.first
            body = retry.second
        }
        // The parsed value is not used; the call only lets ApiErrors.parseBody handle the final
        // status and body.
        ApiErrors.parseBody(code, body)
    }

    /**
     * Single entry point for most network calls: it moves HttpClient.performRequest onto the IO
     * dispatcher and keeps only the code and body, dropping any further component, which the
     * callers needing detail fetch themselves.
     */
    suspend fun sendRequestRaw(action: RequestAction): Pair<Int, String> {
        val (code, body) = withContext(Dispatchers.IO) { HttpClient.performRequest(action) }
        return Pair(code, body)
    }
}
