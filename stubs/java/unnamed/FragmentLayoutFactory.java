// Stand-in for AndroidX FragmentLayoutInflaterFactory: builds fragment containers met while inflating layouts.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class FragmentLayoutFactory {
    public final FragmentCoordinator fragmentManager;

    public FragmentLayoutFactory(FragmentCoordinator fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Only a fragment container tag is built here; for any other name the answer is null and the
     * platform inflates the view.
     */
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (FragmentView.class.getName().equals(name) || "androidx.fragment.app.FragmentContainerView".equals(name)) {
            return new FragmentView(context, attrs);
        }
        return null;
    }
}
