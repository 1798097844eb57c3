/*
 * Finds views for a fragment in one of two modes chosen by the constructor. Kind 0, built from a
 * bo0, searches that fragment's dialog l0 and reports its p0 flag from k(). Kind 1, built from any
 * t51, offers no views: j throws IllegalStateException and k returns false.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class FragmentViewSource
extends ug4 {
    public final byte kind;
    public final t51 fragment;

    public FragmentViewSource(bo0 fragment, FragmentViewSource marker) {
        this.kind = 0;
        this.fragment = fragment;
    }

    @Override
    public final View j(int n) {
        byte kind = this.kind;
        t51 fragment = this.fragment;
        switch (kind) {
            default: {
                throw new IllegalStateException("Fragment " + fragment + " does not have a view");
            }
            case 0: {
                Dialog dialog = ((bo0)fragment).l0;
                // Until the dialog exists, lookups return null rather than throwing.
                if (dialog != null) {
                    return dialog.findViewById(n);
                }
                return null;
            }
        }
    }

    @Override
    public final boolean k() {
        switch (this.kind) {
            case 0:
                return ((bo0)this.fragment).p0;
            default:
                return false;
        }
    }

    public FragmentViewSource(t51 fragment) {
        this.kind = 1;
        this.fragment = fragment;
    }
}
