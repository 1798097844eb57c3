/*
 * Points the first value under each listed tree node at a given scope, and runs a suspending
 * action so that an earlier cause stays attached to any exception it throws. Nodes are handled
 * independently, in list order.
 */
package unnamed

/**
 * For each node in [nodes], looks at the first value in the node's range and, if it is a
 * ScopeUpdateRecord, sets the record's owner field to [scope].
 */
object TreeNodeLinker {

    fun linkNodeValues(tree: TreeNode, nodes: List<Node>, scope: Scope) {
        for (node in nodes) {
            val nodeIdx = tree.indexOf(node)
            val childOffset = tree.rangeStart(nodeIdx)
            val childIdx = tree.lowerBound(tree.keys, childOffset)
            val childRangeEnd = tree.rangeEnd(tree.keys, tree.rangeStart(nodeIdx + 1))

            var child: Any? = ComposerSentinels.EMPTY
            // An empty key range leaves the EMPTY sentinel in place, which is not a
            // ScopeUpdateRecord, so that node is skipped.
            if (childIdx < childRangeEnd) {
                val valueIndex = tree.scopeExit(childIdx)
                child = tree.values[valueIndex]
            }

            if (child is ScopeUpdateRecord) {
                child.scope = scope
            }
        }
    }

    /**
     * Runs [action] with [cause]. If the action throws, [cause] is attached to that exception
     * as suppressed (unless it is the same exception) and the exception is rethrown.
     */
    suspend fun invokeWithCause(
        receiver: ActionReceiver,
        action: suspend (ActionReceiver, Throwable?) -> Any?,
        cause: Throwable?
    ) {
        try {
            action(receiver, cause)
        } catch (e: Throwable) {
            // The identity check keeps an exception from being added as suppressed to itself.
            if (cause != null && cause !== e) {
                ExceptionHelpers.addSuppressed(e, cause)
            }
            throw e
        }
    }
}
