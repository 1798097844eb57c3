/*
 * A failed list load. A fatal one (the session is gone) reaches the caller; any other is logged with
 * its detail and the list keeps its fallback.
 */
package unnamed

class RequestException(val detail: String?, val isFatal: Boolean) : Exception(detail)
