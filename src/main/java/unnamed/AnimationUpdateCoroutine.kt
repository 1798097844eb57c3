/*
 * The baslangic component on the animator's orientation is direction-adjusted and settled by
 * SettleBlock on the motion spec's context. The settled number is adjusted again and written into
 * birikim through copyWith.
 */
package unnamed

/** Kaydırmayı [animator] üzerinde yürütür ve sonucu [birikim]in [Animator.orientation] eksenine yazar. */
internal suspend fun animationUpdateCoroutine(
    animator: Animator,
    birikim: AnimationValue,
    baslangic: Long,
    kapsam: AnimationScope,
) {
    val listener = AnimationListener(animator, kapsam, 1.toByte())
    val spec = animator.motion
    // The current value is read before the suspending call and is the base that copyWith builds
    // the result from.
    val imzaDikey = birikim.current
    val hiz = animator.applyDirection(
        if (animator.orientation == Orientation.Horizontal) Ticker.xOf(baslangic) else Ticker.yOf(baslangic)
    )
    val gelen = CoroutineLauncher.runOn(spec.context, SettleBlock(hiz, spec, listener, null)) as Number
    val swipe = animator.applyDirection(gelen.toFloat())
    birikim.current = if (animator.orientation == Orientation.Horizontal) {
        Ticker.copyWith(imzaDikey, swipe, 0f, 2)
    } else {
        Ticker.copyWith(imzaDikey, 0f, swipe, 1)
    }
}
