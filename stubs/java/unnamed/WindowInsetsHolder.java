// Stand-in for Compose foundation's WindowInsetsHolder: the window insets of one view, kept per view.
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public static final WeakHashMap viewMap = new WeakHashMap();

    /** The system bars' insets in pixels, as last read from the view. */
    public Insets systemBars = Insets.NONE;

    /** Reads the system bars' insets of view's window, when it has any. */
    public void update(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets != null) {
            this.systemBars = insets.getInsets(WindowInsets.Type.systemBars());
        }
    }
}
