package unnamed;

import android.security.keystore.UserNotAuthenticatedException;

/**
 * Tells the keystore errors that must stop a retry or a cleanup: the user has to authenticate
 * first (anywhere in the first eight causes), or the VM itself is failing. Such errors are
 * rethrown or leave the stored record alone instead of being treated as a broken key.
 */
public final class ErrorChecks {
    public static boolean isFatal(Throwable error) {
        Throwable cause = error;
        for (int depth = 0; cause != null && depth < 8; depth++) {
            if (cause instanceof UserNotAuthenticatedException || cause instanceof VirtualMachineError) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }
}
