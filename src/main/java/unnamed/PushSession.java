/*
 * Whether push is set up for the signed-in session. The push service asks for its token's removal
 * on the server only while it is.
 */
package unnamed;

public final class PushSession {
    public static volatile boolean active;
}
