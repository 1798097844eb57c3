/*
 * Holds the arguments for one fn2.a call so it can be replayed with a composer; f makes the call
 * and returns pq3.a.
 */
package unnamed;

public final class ComposableLambdaWrapper
implements k71 {
    public final z22 modifier;
    public final long color;
    public final float alpha;
    public final long background;
    public final boolean enabled;
    public final float elevation;
    public final short flags;
    public final byte defaultFlags;

    public ComposableLambdaWrapper(z22 modifier, long color, float alpha, long background, int enabled, float elevation, int flags, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.alpha = alpha;
        this.background = background;
        // enabled arrives as an int and is stored as a boolean, then turned back into 1 or 0 in f.
        // flags and defaultFlags are narrowed to short and byte, so only their low bits survive.
        this.enabled = enabled != 0;
        this.elevation = elevation;
        this.flags = (short) flags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object f(Object object, Object object2) {
        ca0 composer = (ca0)object;
        ((Integer)object2).getClass();
        // Bit 1 is always set in the flags before ig4.z converts them.
        int changed = ig4.z(this.flags | 1);
        fn2.a(this.modifier, this.color, this.alpha, this.background, this.enabled ? 1 : 0, this.elevation, composer, changed, this.defaultFlags);
        return pq3.a;
    }
}
