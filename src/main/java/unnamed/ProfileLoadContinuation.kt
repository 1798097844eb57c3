/*
 * Two suspend extensions on ChatViewModel fetch data from ElvaDexApi in sequence and write it into
 * the view model's state holders. Each sets a busy flag and clears its message before work, and
 * resets the flag in finally. An ApiException marked as session-expired clears the vault session;
 * any other failure becomes the user-facing message. Optional sections go through loadSection with
 * a name, the current value as fallback and a loader lambda.
 */
package unnamed

internal suspend fun ChatViewModel.loadSocialLists() {
    // The flag is reset in finally, so the early return for a missing user id also clears it.
    syncing = true
    pendingAction.value = null
    val userId = vault.getUserId()
    try {
        if (userId == null) {
            pendingAction.value = "Kullanıcı kimliği yok. Çıkış yapıp tekrar gir."
            return
        }

        // This call is not wrapped in loadSection, so if it throws, the friend list is not
        // requested at all.
        chatItems.value = ElvaDexApi.getConversations(userId)
        friendItems.value = loadSection(
            name = "Arkadaşlar",
            fallback = friendItems.value,
            loader = { ElvaDexApi.getFriends() },
        )
    } catch (error: ApiException) {
        when {
            // The session is cleared with no message shown, and pendingAction stays null from the
            // reset above.
            error.sessionExpired -> vault.clearSession()
            else -> pendingAction.value = error.errorMessage()
        }
    } catch (error: Exception) {
        pendingAction.value = error.errorMessage()
    } finally {
        syncing = false
    }
}

internal suspend fun ChatViewModel.loadProfileSections() {
    loading = true
    notice = null
    // The user id here comes from vault.userView, not from vault.getUserId() as in
    // loadSocialLists.
    val userId = vault.userView.value

    try {
        if (userId == null) {
            notice = "Profil yüklenemedi."
            return
        }

        val (profile, settings) = ElvaDexApi.getCurrentUser()
        vault.userFlow.update(profile)
        profileState.value = ProfileUiState(
            status = settings.status,
            bio = settings.bio,
            phone = settings.phone,
        )

        // An exception from these direct calls skips every loadSection call below.
        privacyOptions.value = ElvaDexApi.getGroups()
        blockedRows.value = ElvaDexApi.getCommunities()
        friendRequests.value = loadSection(
            name = "Arkadaşlık istekleri",
            fallback = friendRequests.value,
            loader = { ElvaDexApi.getMessages() },
        )
        notificationRows.value = loadSection(
            name = "Bildirimler",
            fallback = notifications,
            loader = { ElvaDexApi.getFriendItems() },
        )
        inviteRows.value = loadSection(
            name = "Davet kodları",
            fallback = inviteCodes,
            loader = { ElvaDexApi.getUnreadCounts() },
        )
        // The block counter section updates its own state; its result is not stored here.
        loadSection(
            name = "Engelleme sayacı",
            fallback = Unit,
            loader = { blockedCountState.value = ElvaDexApi.getPrivacySettings().blockedCount },
        )
    } catch (error: ApiException) {
        if (error.sessionExpired) vault.clearSession() else notice = error.errorMessage()
    } catch (error: Exception) {
        notice = error.errorMessage()
    } finally {
        // Runs on every exit path, including the early return when userView is null.
        loading = false
    }
}
