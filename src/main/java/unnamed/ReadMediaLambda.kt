/*
 * The read step of MediaFetcher, run on the IO dispatcher: the picked file's bytes, display name
 * and MIME type (readFile) as a Triple.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ReadMediaLambda(
    @JvmField val session: UploadSession,
    @JvmField val uri: Uri,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /** Called with the scope and the continuation the result goes to. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val read: suspend () -> Any? = { readFile(session, uri) }
        return read.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
