/*
 * Whether push is set up for the signed-in session: set when the signed-in account starts push
 * (StartupTask.initPushAndSync), cleared by the logout (AppViewModel.logout). The push service asks
 * for its token's removal on the server only while it is.
 */
package unnamed;

public final class PushSession {
    public static volatile boolean active;
}
