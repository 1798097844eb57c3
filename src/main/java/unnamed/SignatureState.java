/*
 * The signature badge of a message: its signature verified under the sender's signing key, or
 * not. Messages without a signature have no badge (null).
 */
package unnamed;

public enum SignatureState {
    Verified,
    Failed
}
