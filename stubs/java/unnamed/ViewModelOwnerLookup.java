// Stand-in for AndroidX ViewTreeViewModelStoreOwner.get: the view-model store owner set on a view or the nearest of its parents.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import org.elvadex.app.R;

public final class ViewModelOwnerLookup {
    public static Object find(View view) {
        view.getClass();
        Object owner = view.getTag(R.id.view_tree_view_model_store_owner);
        ViewParent parent = view.getParent();
        while (owner == null && parent instanceof View) {
            View parentView = (View) parent;
            owner = parentView.getTag(R.id.view_tree_view_model_store_owner);
            parent = parentView.getParent();
        }
        return owner;
    }
}
