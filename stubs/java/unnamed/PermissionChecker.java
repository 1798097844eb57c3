// Stand-in for AndroidX ContextCompat.checkSelfPermission: asks the platform whether this process holds the permission.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class PermissionChecker {
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
