// Stand-in for a Compose holder keyed on the composition's view (made by rememberViewHolder in ComposeUtils.kt) and provided to its content.
package unnamed;

import android.view.View;

public final class ViewHolderRef {
    public final View view;
    public final Object content;
    public final UnitCallback onReset;
    public boolean disposed;

    public ViewHolderRef(View view, Object content, UnitCallback onReset) {
        this.view = view;
        this.content = content;
        this.onReset = onReset;
    }

    /** Called when the holder leaves the composition. */
    public void dispose() {
        this.disposed = true;
    }
}
