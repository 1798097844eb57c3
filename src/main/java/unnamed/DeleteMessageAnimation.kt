/*
 * DeleteMessageAction's variant 1, apart from the delete it was decompiled with: an animation
 * internal (an Offset animation's animateTo, the message id passed as the Offset value) that
 * nothing in the tree starts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DeleteMessageAnimation(private val source: Any, private val messageId: Long) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animateOffset(source as OffsetAnimation)

    private suspend fun animateOffset(animation: OffsetAnimation) {
        // In this variant, messageId is passed as the Offset value.
        OffsetAnimation.animateTo(animation, Offset(messageId), MotionSpecs.standard)
    }
}
