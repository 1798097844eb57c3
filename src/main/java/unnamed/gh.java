/*
 * The update notification under its obfuscated name: the background update check calls k with the
 * offered version's name, and the version is stored as notified only when k returns true. Like the
 * push notification it goes on the "messages" channel and opens the app when tapped; it has its
 * own id, so a message notification does not replace it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import org.elvadex.app.R;

public final class gh {
    public static final int UPDATE_NOTIFICATION_ID = 1002;

    /**
     * Returns false without posting when notifications may not be shown: on API 33 and later
     * without POST_NOTIFICATIONS, or when the user turned the app's notifications off. The check
     * then offers the same version again on its next run.
     */
    public static boolean k(Context context, String versionName) {
        if (Build.VERSION.SDK_INT >= 33
                && PermissionChecker.check(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService("notification");
        if (!manager.areNotificationsEnabled()) {
            return false;
        }
        ChannelHelper.createChannel(context);
        // The activity is named by class name: MainActivity is reached through the manifest, not
        // through a class reference.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, "org.elvadex.app.MainActivity"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, UPDATE_NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder builder = new NotificationBuilder(context, "messages");
        builder.notification.icon = R.drawable.ic_notification;
        builder.contentTitle = NotificationBuilder.wrap(context.getString(R.string.update_available));
        builder.contentText = NotificationBuilder.wrap(context.getString(R.string.update_available_text, versionName));
        builder.priority = Notification.PRIORITY_DEFAULT;
        builder.category = Notification.CATEGORY_STATUS;
        builder.visibility = Notification.VISIBILITY_PUBLIC;
        builder.contentIntent = pendingIntent;
        builder.setAutoCancel(true);
        manager.notify(UPDATE_NOTIFICATION_ID, builder.build());
        return true;
    }
}
