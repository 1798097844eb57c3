/*
 * The signed-in account's own public keys as the unlocked vault gives them: the X25519 public key
 * and the ML-KEM-768 encapsulation key, raw bytes. They are this account's recipient keys too, so a
 * file sealed for its sender takes the bundle as its UploadOptions.
 */
package unnamed

class PublicKeyBundle(@JvmField val x25519: ByteArray, @JvmField val mlkem: ByteArray) : UploadOptions(x25519, mlkem)
