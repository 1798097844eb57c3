// Stand-in for Compose's BuildDrawCacheParams (renamed): density (b), packed size (c) and layout direction of a draw cache.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface c80 {
    nm0 b();

    long c();

    LayoutDirection getLayoutDirection();
}
