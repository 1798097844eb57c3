/*
 * Walks a linked table from its head and yields each stored value to a YieldScope, one entry per
 * resume. Before each yield it points the cursor at the entry's index. It saves the next index,
 * links, store and cursor in fields, so the resumed run continues the chain. Int.MAX_VALUE as an
 * index ends the walk.
 */
package unnamed

class LongArrayEmitter(
    @JvmField val store: LinkedMapView,
    @JvmField val cursor: IterationCursor,
    completion: CoroutineContinuation?
) : RestrictedSuspendLambdaBase(completion), BinaryFunction {
    @JvmField
    var activeCursor: IterationCursor? = null

    @JvmField
    var activeStore: LinkedMapView? = null

    @JvmField
    var activeLinks: LongArray? = null

    @JvmField
    var nextIndex: Int = 0

    @JvmField
    var started: Boolean = false

    @JvmField
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val yieldScope = p1 as YieldScope
        return (create(p2 as CoroutineContinuation, yieldScope) as LongArrayEmitter).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val emitter = LongArrayEmitter(store, cursor, completion)
        // The scope passed to invoke is kept here, because invokeSuspend reads it on the first
        // run.
        emitter.scope = value
        return emitter
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.started
        val index: Int
        val links: LongArray
        val source: LinkedMapView
        val target: IterationCursor
        val yieldScope: YieldScope
        if (resumed) {
            if (!resumed) {
                StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = nextIndex
            links = activeLinks as LongArray
            source = activeStore as LinkedMapView
            target = activeCursor as IterationCursor
            yieldScope = scope as YieldScope
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            yieldScope = scope as YieldScope
            source = store
            val table = source.table
            links = table.links
            index = table.head
            target = cursor
        }
        // Each run handles at most one entry: it yields and returns suspended, and the next resume
        // starts from nextIndex.
        if (index != Int.MAX_VALUE) {
            // Bits 31..61 of a link hold the index of the next entry
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            // The cursor is set before yielding, so the consumer sees the index of the value it
            // receives.
            target.index = index
            val value = source.table.values[index]
            this.scope = yieldScope
            this.activeCursor = target
            this.activeStore = source
            this.activeLinks = links
            this.nextIndex = next
            this.started = true
            yieldScope.yieldValue(this, value)
            return SuspendState.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }
}
