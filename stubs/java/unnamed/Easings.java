// Stand-in for Compose animation's easings (LinearEasing, FastOutSlowInEasing) under the name UiHelpers reads them from.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Easings {
    /** The fraction as it is. */
    public static final Function1<Float, Float> linear = fraction -> fraction;
    /** Compose's FastOutSlowInEasing, the cubic Bezier (0.4, 0, 0.2, 1). */
    public static final Function1<Float, Float> fastOutSlowIn = fraction -> cubic(0.4F, 0.0F, 0.2F, 1.0F, fraction);

    private Easings() {
    }

    /** The y of the Bezier curve from (0,0) to (1,1) with control points (a,b) and (c,d) at x = fraction. */
    static float cubic(float a, float b, float c, float d, float fraction) {
        if (fraction <= 0.0F || fraction >= 1.0F) {
            return fraction;
        }
        float low = 0.0F;
        float high = 1.0F;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (low + high) / 2.0F;
            float x = bezier(a, c, t);
            if (Math.abs(x - fraction) < 1.0E-5F) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(b, d, t);
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0F - t;
        return 3.0F * u * u * t * p1 + 3.0F * u * t * t * p2 + t * t * t;
    }
}
