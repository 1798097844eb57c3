/*
 * Runs one AppViewModel step chosen by mask: the values 0 to 3 pick download or container refresh
 * calls and return Unit, and any other value returns the result of reload.
 */
package unnamed

/** [mask] değerine göre seçilen adımı çalıştırır; son durumda [AppViewModel.reload] sonucunu döndürür. */
internal suspend fun dispatchCoroutine(mask: Byte, vm: AppViewModel): Any? {
    when (mask.toInt()) {
        0 -> vm.downloadManager.resumeQueued()
        1 -> vm.downloadManager.retryFailed()
        2 -> vm.appContainer.refreshSession()
        3 -> vm.appContainer.refreshProfile()
        else -> return vm.reload()
    }
    return Unit
}
