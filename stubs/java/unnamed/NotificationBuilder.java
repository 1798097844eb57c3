// Stand-in for AndroidX NotificationCompat.Builder: keeps the fields its callers set and builds through the platform Notification.Builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    /** Carries the small icon, the flags and the time. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public String category;
    public int visibility;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    // Long texts are cut, as NotificationCompat does.
    public static CharSequence wrap(CharSequence text) {
        if (text == null || text.length() <= MAX_CHARSEQUENCE_LENGTH) {
            return text;
        }
        return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
    }

    public final NotificationBuilder setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            this.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            this.notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    public final Notification build() {
        // Title and text go in as stored. NotificationCompat's setters cut them to 5120
        // characters, but here wrap is only applied when a caller calls it itself.
        Notification.Builder builder = new Notification.Builder(this.context, this.channelId)
                .setSmallIcon(this.notification.icon)
                .setWhen(this.notification.when)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setPriority(this.priority)
                .setCategory(this.category)
                .setVisibility(this.visibility)
                .setContentIntent(this.contentIntent)
                .setAutoCancel((this.notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        return builder.build();
    }
}
