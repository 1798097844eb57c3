// Stand-in for AndroidX appcompat's TooltipCompatHandler (before API 26) under its obfuscated name yl3: q is the pending handler, r the shown one, g the anchor view; a long click shows the text as a toast, since no popup is drawn here.
package unnamed;

import android.view.View;
import android.widget.Toast;

public final class yl3 implements View.OnLongClickListener {
    public static yl3 q;
    public static yl3 r;
    public final View g;
    public final CharSequence text;

    public yl3(View view, CharSequence tooltipText) {
        this.g = view;
        this.text = tooltipText;
        view.setOnLongClickListener(this);
    }

    public static void b(yl3 handler) {
        q = handler;
    }

    /** Hides the shown tooltip. */
    public final void a() {
        if (r == this) {
            r = null;
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        r = this;
        Toast.makeText(view.getContext(), this.text, Toast.LENGTH_SHORT).show();
        return true;
    }
}
