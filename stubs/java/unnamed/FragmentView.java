// Stand-in for AndroidX FragmentContainerView: the layout that holds fragment views.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class FragmentView extends FrameLayout {
    public FragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
