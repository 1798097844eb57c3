/*
 * The update download's two file steps by kind: 20 is the progress sink the download reports to
 * (a fraction from 0 to 1, or -1 while the length is unknown), which it shows in the owner's state
 * as a percentage; 19 is what the two-argument ChatController runs once an update file has been
 * downloaded (its progress): the install step of the update job.
 */
package unnamed;

import android.app.Application;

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
                // The file stays where the download put it; the downloaded state carries it on.
                // The install step comes with the update job, which is not in the build yet.
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        accept(value);
        return Unit.INSTANCE;
    }
}
