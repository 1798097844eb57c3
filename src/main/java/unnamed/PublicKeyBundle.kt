/*
 * The signed-in account's own public keys as the unlocked vault gives them: the X25519 public key
 * and the ML-KEM-768 encapsulation key, raw bytes.
 */
package unnamed

class PublicKeyBundle(@JvmField val x25519: ByteArray, @JvmField val mlkem: ByteArray)
