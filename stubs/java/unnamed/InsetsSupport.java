// Stand-in for Compose foundation's WindowInsets.Companion.current (WindowInsetsHolder.current) under the name UiHelpers calls it by.
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class InsetsSupport {
    private InsetsSupport() {
    }

    /** The insets holder of the composition's view, made on first use and refreshed each time. */
    public static WindowInsetsHolder currentInsets(Object composer) {
        Object view = ((Composer) composer).consume(AndroidCompositionLocals_androidKt.getLocalView());
        WindowInsetsHolder holder = (WindowInsetsHolder) WindowInsetsHolder.viewMap.get(view);
        if (holder == null) {
            holder = new WindowInsetsHolder();
            if (view != null) {
                WindowInsetsHolder.viewMap.put(view, holder);
            }
        }
        if (view instanceof View) {
            holder.update((View) view);
        }
        return holder;
    }
}
