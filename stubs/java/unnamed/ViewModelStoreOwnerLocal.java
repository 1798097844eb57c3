// Stand-in for AndroidX lifecycle-viewmodel-compose's LocalViewModelStoreOwner.
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ViewModelStoreOwnerLocal {
    public static final LocalKey LOCAL = new LocalKey((Object) null);

    private ViewModelStoreOwnerLocal() {
    }

    /** The provided owner, else the one set on the composition's view tree; null when there is none. */
    public static StoreOwner current(Composer composer) {
        Object owner = composer.consume(LOCAL);
        if (owner == null) {
            Object view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            owner = view instanceof View ? ViewModelOwnerLookup.find((View) view) : null;
        }
        return owner instanceof StoreOwner ? (StoreOwner) owner : null;
    }
}
