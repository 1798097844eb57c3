// Stand-in for AndroidX appcompat's TooltipCompat API 26 helper under its obfuscated name wl3: hands on to View.setTooltipText.
package unnamed;

import android.view.View;

public final class wl3 {
    private wl3() {
    }

    public static void a(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
