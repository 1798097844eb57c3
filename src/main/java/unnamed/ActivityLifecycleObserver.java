/*
 * Handles activity callbacks for the shared bm2 owner, decrementing its counter h on pause and g
 * on stop; ActivityPostObserver does the matching increment of g. When g drops to zero while owner
 * flag i is set, ON_STOP is sent to owner.l and j is set, so the next first start sends ON_START.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleObserver
extends mv0 {
    final /* synthetic */ bm2 this$0;

    public ActivityLifecycleObserver(bm2 owner) {
        this.this$0 = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // The pre- and post-callbacks are delivered only from API 29, so on older versions the
        // owner's n is handed to the activity's report fragment instead.
        if (Build.VERSION.SDK_INT >= 29) {
            return;
        }
        int n = js2.h;
        Fragment fragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
        fragment.getClass();
        ((js2)fragment).g = this.this$0.n;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        int n = --this.this$0.h;
        // When the last paused activity brings h to zero, owner.m is posted to run 700 ms later
        // rather than immediately.
        if (n == 0) {
            Handler handler = this.this$0.k;
            handler.getClass();
            handler.postDelayed(this.this$0.m, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        ok.j(activity, new ActivityPostObserver(this.this$0));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        int n = --this.this$0.g;
        if (n == 0 && this.this$0.i) {
            this.this$0.l.d(js1.ON_STOP);
            this.this$0.j = true;
        }
    }
}
