// Stand-in for Compose ui's WindowRecomposer getCompositionContext under a renamed name: the composition context a view keeps in its tag.
package unnamed;

import android.view.View;

import org.elvadex.app.R;

public final class ViewCompose {
    public static Object getCompositionContext(View view) {
        return view.getTag(R.id.androidx_compose_ui_view_composition_context);
    }
}
