/*
 * Moves one float toward a target in one of three modes, chosen by variant. Modes 0 and 1 animate
 * the holder's secondary or primary animator to targetValue. Mode 2 finds a scroll-by action in
 * the scroll target's node config and asks it to scroll vertically by targetValue. invoke builds a
 * fresh copy through create and runs it. The started flag tells invokeSuspend whether this is the
 * first run or a resume after the awaited call suspended.
 */
package unnamed

class SuspendFloatLambda : SuspendLambdaBase, BinaryFunction {
    @JvmField
    var started: Boolean = false

    /**
     * Selects the mode: 0 and 1 need an AnimatedValueHolder target, and any other value needs a
     * ScrollTarget; the casts in create and invokeSuspend rely on this pairing.
     */
    @JvmField
    val variant: Byte

    @JvmField
    val target: Any

    @JvmField
    var targetValue: Float = 0f

    constructor(
        holder: AnimatedValueHolder,
        targetValue: Float,
        completion: CoroutineContinuation?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        this.target = holder
        this.targetValue = targetValue
    }

    /**
     * Mode 2 leaves targetValue at 0 here; create fills it from the value passed to invoke.
     */
    constructor(scrollTarget: ScrollTarget, completion: CoroutineContinuation?) : super(2, completion) {
        this.variant = 2
        this.target = scrollTarget
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant.toInt()) {
        0, 1 -> {
            val scope = p1 as CoroutineScopeHandle
            (create(p2 as CoroutineContinuation, scope) as SuspendFloatLambda).invokeSuspend(UnitValue.INSTANCE)
        }
        else -> {
            // In mode 2 the first argument is the scroll amount, not a scope, so it must be a
            // Number or the cast fails.
            val floatValue = (p1 as Number).toFloat()
            (create(p2 as CoroutineContinuation, floatValue) as SuspendFloatLambda).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation = when (variant.toInt()) {
        0 -> SuspendFloatLambda(target as AnimatedValueHolder, targetValue, completion, 0)
        1 -> SuspendFloatLambda(target as AnimatedValueHolder, targetValue, completion, 1)
        else -> SuspendFloatLambda(target as ScrollTarget, completion).also {
            it.targetValue = (value as Number).toFloat()
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val coroutineSuspended = SuspendState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val holder = target as AnimatedValueHolder
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With no secondary animator there is nothing to animate, so the step ends at
                    // once and started stays false.
                    val animator = holder.secondaryAnimator ?: return unit
                    val spec = if (holder.useFallbackSpec) MotionSpecs.fallback else holder.animationSpec
                    // started is set before the call, so if animateTo suspends, the resumed run
                    // takes the other branch and only checks the result.
                    this.started = true
                    if (FloatAnimator.animateTo(animator, targetValue, spec, this, 12) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            1 -> {
                val holder = target as AnimatedValueHolder
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Same as mode 0, but on the primary animator.
                    val animator = holder.primaryAnimator ?: return unit
                    val spec = if (holder.useFallbackSpec) MotionSpecs.fallback else holder.animationSpec
                    this.started = true
                    if (FloatAnimator.animateTo(animator, targetValue, spec, this, 12) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            else -> {
                val scrollTarget = target as ScrollTarget
                val resumed = this.started
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Example: targetValue 10f has raw bits 0x41200000 and 0f has raw bits 0, so
                    // the packed offset is 0x0000000041200000, a purely vertical scroll.
                    val amount = targetValue
                    val config = scrollTarget.node.config
                    val scrollByKey = ActionKeys.scrollBy
                    // A missing scroll-by action is an error, not a skipped step.
                    val scrollBy = config.entries.get(scrollByKey) as BinaryFunction?
                        ?: throw ExceptionFactory.illegalState("Required value was null.")
                    scrollTarget.node.config.valueFor(PropertyKeys.scrollRange)
                    // x in the high 32 bits, y in the low 32 bits, both as raw float bits
                    val packed = (0.0f.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xffffffffL)
                    this.started = true
                    response = scrollBy.invoke(PackedOffset(packed), this)
                    if (response === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // The action's answer is unpacked the same way; only its low 32 bits, the y part,
                // come back as a float, and x is dropped.
                return Float.fromBits(((response as PackedOffset).packedValue and 0xffffffffL).toInt())
            }
        }
    }
}
