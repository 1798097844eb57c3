/*
 * Posts veri to the actions receiver, wrapped according to mask: 0 and 1 wrap it in SessionAction,
 * 2 posts it unwrapped, and any other value wraps it in PayloadAction.
 */
package unnamed

/** [mask] değerine göre [veri]yi sarıp [DispatchOwner.actions] üzerinden gönderir; alıcı yoksa bir şey yapmaz. */
internal suspend fun dispatchActionCoroutine(mask: Byte, vm: DispatchOwner, veri: Payload) {
    val eylemler = vm.actions ?: return
    when (mask.toInt()) {
        0, 1 -> eylemler.post(SessionAction(veri))
        2 -> eylemler.post(veri)
        else -> eylemler.post(PayloadAction(veri))
    }
}
