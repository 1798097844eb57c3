// Stand-in for AndroidX ViewTreeLifecycleOwner.get: the lifecycle owner set on a view or the nearest of its parents.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import org.elvadex.app.R;

public final class LifecycleOwnerLookup {
    public static Object find(View view) {
        view.getClass();
        Object owner = view.getTag(R.id.view_tree_lifecycle_owner);
        ViewParent parent = view.getParent();
        while (owner == null && parent instanceof View) {
            View parentView = (View) parent;
            owner = parentView.getTag(R.id.view_tree_lifecycle_owner);
            parent = parentView.getParent();
        }
        return owner;
    }
}
