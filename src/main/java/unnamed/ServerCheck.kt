package unnamed

/**
 * What CryptoKeyVault.authenticate makes of the server's v2 challenge before a login: passed with
 * the verified nonce, skipped (no v2 or no pin, tolerated), or failed with a reason.
 */
sealed class ServerCheck

object ServerCheckSkipped : ServerCheck()

data class ServerCheckFailed(val reason: String) : ServerCheck()

class ServerCheckPassed(val nonce: ByteArray) : ServerCheck()
