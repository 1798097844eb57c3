// Stand-in for the Compose runtime's tryAttachComposeStackTrace under the name LaunchScope calls it by: the stand-in runtime records no composition stack trace, so there is none to attach and the failure goes on as it is.
package unnamed;

public final class ThrowableUtil {
    private ThrowableUtil() {
    }

    public static void attach(Throwable exception, CancelAction trace) {
    }
}
