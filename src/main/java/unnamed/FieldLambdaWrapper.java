/*
 * Captures a label, modifier, variant and default flags for one p04.a call, and replays that call
 * when invoked with a composer. The changed value passed is always ig4.z(1), and variant and
 * defaultFlags are narrowed to byte.
 */
package unnamed;

public final class FieldLambdaWrapper
implements k71 {
    public final String label;
    public final z22 modifier;
    public final byte variant;
    public final byte defaultFlags;

    public FieldLambdaWrapper(String label, z22 modifier, int variant, int changed, int defaultFlags) {
        this.label = label;
        this.modifier = modifier;
        this.variant = (byte) variant;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object f(Object object, Object object2) {
        ca0 composer = (ca0)object;
        ((Integer)object2).getClass();
        int changed = ig4.z(1);
        p04.a(this.label, this.modifier, this.variant, composer, changed, this.defaultFlags);
        return pq3.a;
    }
}
