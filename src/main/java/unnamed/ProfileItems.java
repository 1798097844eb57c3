/*
 * The profile screen's fixed text rows: the editing section's label, the app version, the notice
 * that the open-invite limit is reached, the empty invite list, and the account deletion's
 * warning.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

/**
 * One composable per text row, chosen by kind. Each instance draws a single line of text from
 * string resources.
 */
public final class ProfileItems implements Function3 {
    /**
     * There is one shared instance per kind, so callers reuse these rather than construct new
     * ones.
     */
    public static final ProfileItems editLabel = new ProfileItems((byte) 0);
    public static final ProfileItems version = new ProfileItems((byte) 1);
    public static final ProfileItems inviteLimit = new ProfileItems((byte) 2);
    public static final ProfileItems inviteEmpty = new ProfileItems((byte) 3);
    public static final ProfileItems imhaWarning = new ProfileItems((byte) 4);

    public final byte kind;

    public ProfileItems(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        String text;
        // Any kind other than 0 to 3 falls to the default case and shows the account deletion
        // warning. For example, kind 4 gives delete_account_desc.
        switch (this.kind) {
            case 0:
                text = StringResources.get(R.string.edit_profile);
                break;
            case 1:
                text = versionText();
                break;
            case 2:
                // The limit shown is the fixed number 3, formatted into invite_limit.
                text = StringResources.get(R.string.invite_limit, Integer.valueOf(3));
                break;
            case 3:
                text = StringResources.get(R.string.invite_none);
                break;
            default:
                text = StringResources.get(R.string.delete_account_desc);
                break;
        }
        // The chosen text is drawn with the remaining style arguments left at their defaults; only
        // the composer is passed through.
        TextCompose.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }

    /**
     * Looks up this app's own package and formats its versionName and versionCode into
     * version_fmt.
     */
    private static String versionText() {
        Context context = AppContext.instance;
        try {
            // If AppContext.instance is null, the NullPointerException is thrown inside the try.
            // It is then caught below like a missing package.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return StringResources.get(R.string.version_fmt, info.versionName, Integer.valueOf(info.versionCode));
        } catch (Exception e) {
            // On any failure the row still shows, as "?" with code 0.
            return StringResources.get(R.string.version_fmt, "?", Integer.valueOf(0));
        }
    }
}
