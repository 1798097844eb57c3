// Stand-in for AndroidX EdgeToEdgeApi26: content behind the bars, both bars scrimmed by their styles with light or dark icons.
package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemBarsApi26 extends SystemBarsBase {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutBehindBars(window, view);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        setLightBars(window, view, !statusBarIsDark, true, !navigationBarIsDark);
    }
}
