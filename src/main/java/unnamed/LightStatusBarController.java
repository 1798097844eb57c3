/*
 * Switches a window's status bar between light and default appearance, using the stored Window's
 * flags and the light-status-bar bit in its decor view's system UI visibility.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class LightStatusBarController extends SystemBarsController {
    public final Window window;

    public LightStatusBarController(Window window) {

        this.window = window;
    }

    @Override
    public final void setLightStatusBars(boolean lightStatusBar) {
        Window window = this.window;
        if (lightStatusBar) {
            // Clear FLAG_TRANSLUCENT_STATUS, set FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            // 0x2000: SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            return;
        }
        // Turning the light style off clears only the light-status-bar bit; the window flags
        // changed when it was turned on stay as they are.
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x2000);
    }
}
