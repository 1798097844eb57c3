/*
 * Stores one value and reports each change to a callback.
 */
package unnamed;

public final class ValueHolder extends AnimationBase implements ValueWriter  {
    /**
     * Must be set before the first changing setValue, or the invoke call throws.
     */
    public UnaryFunction callback;
    public ValueData currentValue;

    // Notifies the callback only when the value actually changes.
    @Override
    public final void setValue(final ValueData v) {
        // An equal value, including null replacing null, leaves both the field and the callback
        // untouched.
        if (!(Equality.areEqual(this.currentValue, v))) {
            this.currentValue = v;
            callback.invoke(v);
        }
    }
}
