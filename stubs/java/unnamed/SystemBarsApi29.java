// Stand-in for AndroidX EdgeToEdgeApi29: content behind transparent bars; the system keeps the navigation bar readable.
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public final class SystemBarsApi29 extends SystemBarsBase {
    /**
     * A style that follows the system's dark mode gets no scrim of its own here: the status bar
     * stays clear and the system enforces contrast behind the navigation bar instead.
     */
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutBehindBars(window, view);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        setLightBars(window, view, !statusBarIsDark, true, !navigationBarIsDark);
    }
}
