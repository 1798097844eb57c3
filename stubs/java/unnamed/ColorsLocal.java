// Stand-in for the app theme's colours composition local under the name CommunityUi reads it by; the colours are AppColors' constants, so the local gives no instance.
package unnamed;

public final class ColorsLocal {
    public static final CompositionLocalKey key = new CompositionLocalKey((Object) null);

    private ColorsLocal() {
    }
}
