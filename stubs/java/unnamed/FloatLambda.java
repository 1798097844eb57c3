// Stand-in for Compose's graphics layer block lambdas that set one float (a translation of the layer) under the name ComposeUtils.kt makes them by.
package unnamed;

/** Kept in its modifier element, not run: nothing is drawn here. */
public final class FloatLambda {
    public final float value;
    public final byte kind;

    public FloatLambda(float value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
