/*
 * Three counts shown together; StateSyncContinuation kind 4 resets a browser's counts to
 * Dimensions(0, 0, 0) when its connection ends.
 */
package unnamed

data class Dimensions(val first: Int, val second: Int, val third: Int)
