/*
 * Registered on each activity before creation, this observer counts started activities on the
 * shared bm2 owner. When the first one starts after a stop was reported (j), it sends ON_START and
 * clears j, and post-resume calls are forwarded to owner.a().
 */
package unnamed;

import android.app.Activity;

public final class ActivityPostObserver
extends mv0 {
    final /* synthetic */ bm2 this$0;

    public ActivityPostObserver(bm2 owner) {
        this.this$0 = owner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.this$0.a();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        int n = ++this.this$0.g;
        if (n == 1 && this.this$0.j) {
            this.this$0.l.d(js1.ON_START);
            this.this$0.j = false;
        }
    }
}
