/*
 * Where an outgoing message stands: waiting for the server's echo, sent, or failed (no echo in
 * time or refused); a failed one can be sent again.
 */
package unnamed;

public enum DeliveryStatus {
    Pending,
    Sent,
    Failed
}
