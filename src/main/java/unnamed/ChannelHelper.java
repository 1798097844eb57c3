/*
 * The "messages" notification channel, made at start and before each post, and the start-up
 * scheduling of the background update check.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.elvadex.app.R;
import org.elvadex.app.app.UpdateCheckJob;

public final class ChannelHelper {
    public static void setUp(Context context) {
        createChannel(context);
        UpdateCheckJob.schedule(context);
    }

    public static void createChannel(Context context) {
        NotificationChannel channel = new NotificationChannel("messages", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
        ((NotificationManager) context.getSystemService("notification")).createNotificationChannel(channel);
    }
}
