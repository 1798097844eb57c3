/*
 * The chat the user has open: a direct chat, a group or a community, each held as a state flow so
 * the screens follow it. Only what the realtime handlers read and write is here so far.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ChatState {
    val direct = MutableStateFlow<ChatData?>(null)
    val group = MutableStateFlow<GroupData?>(null)
    val community = MutableStateFlow<CommunityData?>(null)

    fun currentDirect(): ChatData? = direct.value

    fun setCurrentDirect(chat: ChatData?) {
        direct.value = chat
    }

    fun currentGroup(): GroupData? = group.value

    fun setCurrentGroup(chat: GroupData?) {
        group.value = chat
    }

    fun currentCommunity(): CommunityData? = community.value

    fun setCurrentCommunity(chat: CommunityData?) {
        community.value = chat
    }
}
