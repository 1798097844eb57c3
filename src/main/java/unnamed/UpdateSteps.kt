/*
 * The update download's two steps in the continuation-taking form UpdateCoroutine kind 5 calls them
 * by: UpdatePatcher.applyPatch and UpdateDownloader.download, with progress going to an AnimationSink.
 * Each returns the written file's SHA-256 hex, or COROUTINE_SUSPENDED while it runs.
 */
package unnamed

import android.app.Application
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.OkHttpClient

@Suppress("UNCHECKED_CAST")
fun UpdatePatcher.applyPatch(
    application: Application,
    info: UpdateInfo,
    patch: ApkPatch,
    dir: File,
    outFile: File,
    progress: AnimationSink,
    completion: Continuation<*>,
): Any? = suspend { applyPatch(application, info, patch, dir, outFile) { progress.attempt(it) } }
    .startCoroutineUninterceptedOrReturn(completion as Continuation<String?>)

/** The downloader under the name UpdateCoroutine reads it by. */
val UpdateDownloader.instance: UpdateDownloader
    get() = this

@Suppress("UNCHECKED_CAST")
fun UpdateDownloader.download(
    client: OkHttpClient,
    url: String,
    target: File,
    maxBytes: Long,
    progress: AnimationSink,
    completion: Continuation<*>,
): Any? = suspend { download(client, url, target, maxBytes) { progress.attempt(it) } }
    .startCoroutineUninterceptedOrReturn(completion as Continuation<String>)
