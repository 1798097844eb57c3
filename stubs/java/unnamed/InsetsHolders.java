// Stand-in for Compose foundation's WindowInsetsHolder: the window insets of one view.
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The insets are named, not measured: nothing is laid out here. */
public final class InsetsHolders {
    public final Object systemBars = "systemBars";
    public final Object statusBars = "statusBars";
    /** WindowInsets.safeContent, under the name HomeScreenContent reads it by. */
    public final Object contentInsets = "safeContent";

    private InsetsHolders() {
    }

    /** The holder of the composition's view, one per view (see InsetViews). */
    public static InsetsHolders current(Composer composer) {
        Object view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        synchronized (InsetViews.viewCache) {
            InsetsHolders holder = InsetViews.viewCache.get(view);
            if (holder == null) {
                holder = new InsetsHolders();
                InsetViews.viewCache.put(view, holder);
            }
            return holder;
        }
    }
}
