/*
 * Captures the arguments of af4.a so the call can run later as a two-argument composable lambda.
 * On each call, f passes the stored font family, weight, italic flag, callbacks and v61 values to
 * af4.a in constructor order, followed by the composer from its first argument.
 */
package unnamed;

public final class LayoutContent implements k71 {
    public final FontFamilyHolder fontFamily;
    public final ch2 fontWeight;
    public final boolean italic;
    public final g71 onLoad;
    public final g71 onError;
    public final g71 onFallback;
    public final v61 modifier;
    public final g71 onRetry;
    public final v61 placeholder;

    public LayoutContent(FontFamilyHolder fontFamily, ch2 fontWeight, boolean italic, g71 onLoad, g71 onError, g71 onFallback, v61 modifier, g71 onRetry, v61 placeholder, int flags) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onFallback = onFallback;
        this.modifier = modifier;
        this.onRetry = onRetry;
        this.placeholder = placeholder;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ca0 composer = (ca0) obj;
        // The flags come from ig4.z with a fixed constant, not from the caller, so every call
        // passes the same value.
        int changedFlags = ig4.z(102236169);
        af4.a(this.fontFamily, this.fontWeight, this.italic, this.onLoad, this.onError, this.onFallback, this.modifier, this.onRetry, this.placeholder, composer, changedFlags);
        return pq3.a;
    }
}
