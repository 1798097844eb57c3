/*
 * The outcome of a key-policy check: ModeSingleton.primary (allowed), ModeSingleton.secondary (send
 * through the v2 session) or a ReasonMode that refuses the send.
 */
package unnamed;

public abstract class BaseMode {
}
