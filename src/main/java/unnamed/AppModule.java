/*
 * The update download's two file steps by kind: 20 is the progress sink the download reports to
 * (a fraction from 0 to 1, or -1 while the length is unknown), which it shows in the owner's state
 * as a percentage; 19 is what the two-argument ChatController runs once an update file has been
 * downloaded and checked (its progress): the install step, which hands the file to the system
 * installer.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import kotlin.Unit;

public final class AppModule implements AnimationSink {
    public final Application application;
    public final ChatController owner;
    public final byte kind;

    public AppModule(Application application, byte kind) {
        this.application = application;
        this.owner = null;
        this.kind = kind;
    }

    public AppModule(ChatController owner, byte kind) {
        this.application = null;
        this.owner = owner;
        this.kind = kind;
    }

    public final void accept(Object value) {
        switch (this.kind) {
            case 20: {
                float fraction = ((Float) value).floatValue();
                int percent = fraction < 0.0f ? -1 : Math.min(100, (int) (fraction * 100.0f));
                ((StateHolder) this.owner.getState()).updateState(null, new ShareState(percent));
                return;
            }
            default:
                install((File) value);
                return;
        }
    }

    /**
     * The install step: the checked APK goes to the system installer in a session of its own. The
     * installer's answer comes to a receiver, which shows the user the installer's confirmation
     * when it asks for one. A failure to hand the file over is the download's failure.
     */
    private void install(File apk) {
        Application app = this.application;
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        try {
            int id = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            PackageInstaller.Session session = installer.openSession(id);
            try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite("base.apk", 0L, apk.length())) {
                byte[] buffer = new byte[65536];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                session.fsync(out);
            } catch (IOException e) {
                session.abandon();
                session.close();
                throw e;
            }
            String action = app.getPackageName() + ".UPDATE_INSTALL";
            BroadcastReceiver answer = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Intent confirm = (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);
                    if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE) == PackageInstaller.STATUS_PENDING_USER_ACTION && confirm != null) {
                        context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        context.unregisterReceiver(this);
                    }
                }
            };
            app.registerReceiver(answer, new IntentFilter(action), Build.VERSION.SDK_INT >= 33 ? Context.RECEIVER_NOT_EXPORTED : 0);
            Intent status = new Intent(action).setPackage(app.getPackageName());
            session.commit(PendingIntent.getBroadcast(app, id, status, PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0)).getIntentSender());
            session.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final Object invoke(Object value) {
        accept(value);
        return Unit.INSTANCE;
    }
}
