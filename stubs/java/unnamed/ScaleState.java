// Stand-in for the Compose runtime's MutableFloatState under the name ConversationScreens gives it: a state holder of a Float.
package unnamed;

public final class ScaleState extends MutableStateHolder implements ScrollTracker {
    public ScaleState(float value) {
        super(Float.valueOf(value));
    }

    @Override
    public final float getFloatValue() {
        return ((Float) getValue()).floatValue();
    }

    @Override
    public final void setFloatValue(float value) {
        setValue(Float.valueOf(value));
    }
}
