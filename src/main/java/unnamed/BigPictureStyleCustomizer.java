/*
 * Puts a big-picture notification style on the builder held in a ServiceSet. On API 31 and later
 * the bigPicture icon is passed as a platform icon. Older versions get a Bitmap taken from the
 * IconCompat. The large icon is set only when showLargeIcon is on.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleCustomizer extends NotificationCustomizer {
    /**
     * Image shown in the expanded notification; when it is null, no picture is set at all.
     */
    public IconCompat bigPicture;
    public IconCompat largeIcon;
    /**
     * When true and largeIcon is null, the large icon is set to a null Bitmap rather than left as
     * it was.
     */
    public boolean showLargeIcon;

    @Override
    public final void applyTo(ServiceSet serviceSet) {
        // Creating the style from the builder attaches it to that builder, so the calls below
        // change the notification directly.
        Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle((Notification.Builder) serviceSet.builder).setBigContentTitle(null);
        IconCompat picture = this.bigPicture;
        Context context = (Context) serviceSet.context;
        if (picture != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                Api31Impl.setBigPictureIcon(bigPictureStyle, IconHelper.toIcon(picture, context));
            } else if (picture.d() == 1) {
                IconCompat pictureIcon = this.bigPicture;
                int type = pictureIcon.a;
                Bitmap bitmap = null;
                if (type == -1) {
                    Object source = pictureIcon.b;
                    if (source instanceof Bitmap) {
                        bitmap = (Bitmap) source;
                    }
                } else if (type == 1) {
                    bitmap = (Bitmap) pictureIcon.b;
                } else {
                    // For any other value of a, the warning is logged and the whole method
                    // returns, so the large-icon and API 31 steps below are skipped too.
                    if (type != 5) {
                        FontWarnings.logIconWarning(pictureIcon, "called getBitmap() on ");
                        return;
                    }
                    bitmap = IconCompat.a((Bitmap) pictureIcon.b, true);
                }
                bigPictureStyle = bigPictureStyle.bigPicture(bitmap);
            }
        }
        if (this.showLargeIcon) {
            IconCompat icon = this.largeIcon;
            if (icon == null) {
                bigPictureStyle.bigLargeIcon((Bitmap) null);
            } else {
                Api23Impl.setLargeIcon(bigPictureStyle, IconHelper.toIcon(icon, context));
            }
        }
        if (Build.VERSION.SDK_INT >= 31) {
            Api31Impl.setShowWhenCollapsed(bigPictureStyle, false);
            Api31Impl.setSummaryText(bigPictureStyle, null);
        }
    }
}
