// Stand-in for the Kotlin standard library's Continuation under the name UpdateCoroutine's frames give it: the real one.
package unnamed

import kotlin.coroutines.Continuation

typealias ContinuationHandle = Continuation<*>
