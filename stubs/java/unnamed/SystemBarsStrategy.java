// Stand-in for AndroidX EdgeToEdgeImpl: lays a window out behind its system bars, per API level.
package unnamed;

import android.view.View;
import android.view.Window;

public interface SystemBarsStrategy {
    void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
