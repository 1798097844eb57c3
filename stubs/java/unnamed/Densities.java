// Stand-in for Compose ui-unit's Density(context) (renamed): the density and font scale of the context's resources.
package unnamed;

import android.content.Context;

public final class Densities {
    public static ScreenDensity fromContext(Context context) {
        return new ScreenDensity(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }
}
