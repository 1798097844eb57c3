/*
 * Waits, clears the pending mark of a message that got no reply, removes it from the open thread
 * or group, and then sets an error. The second function runs an animation under the owner's mutex
 * and always resets its flags afterwards.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import org.elvadex.app.R

internal suspend fun deleteMessageFromLists(
    state: ChatState,
    messageId: Long,
    threadId: Long?,
    groupId: Long?,
    errorText: String,
) {
    // 15000 ms, that is, 15 seconds.
    delay(15000L)

    // 清除 pending 标记
    synchronized(state.pending) { state.pending.items.remove(messageId) }

    // 从相应列表中移除
    when {
        // threadId takes precedence over groupId. When both are null, no list changes, but the
        // input and error are still updated.
        threadId != null -> {
            val c = state.chat.currentThread() ?: return
            if (c.header.id != threadId) return
            val filtered = c.messages.removeId(messageId)
            // If removeId hands back the same list instance, the function returns before setting
            // state or showing the error.
            if (filtered === c.messages) return
            state.chat.setThread(c.copy(messages = filtered))
        }
        groupId != null -> {
            val g = state.chat.currentGroup() ?: return
            if (g.id != groupId) return
            val filtered = g.members.removeId(messageId)
            if (filtered === g.members) return
            state.chat.setGroup(g.copy(members = filtered))
        }
    }

    // 恢复输入内容并设置错误提示
    if (state.chat.inputText().isBlank()) {
        state.chat.setInputText(errorText)
    }
    state.chat.setError(R.string.e_send_no_reply.str())
}

internal suspend fun CoroutineScope.runExclusiveAnimation(
    owner: AnimationOwner,
    config: AnimationConfig,
    target: AnimationTarget,
    token: Long,
) {
    // The cancellation cause is handed on to the pending requests
    var cancellation: CancellationException? = null
    // The current coroutine's job is handed to runAnimation.
    val animationJob = coroutineContext.job
    try {
        owner.isAnimating = true
        owner.mutex.mutate(Priority.Default) {
            runAnimation(config, owner, target, token, animationJob)
        }
        // Queued requests complete only if the mutate block finishes without throwing.
        owner.requests.completeAll()
    } catch (e: CancellationException) {
        cancellation = e
        throw e
    } finally {
        owner.isAnimating = false
        // cancellation is still null after a normal finish or a non-cancellation failure.
        owner.requests.cancelAll(cancellation)
        owner.isTracking = false
    }
}
