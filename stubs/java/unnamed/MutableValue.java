// Stand-in for the Compose runtime's MutableState under the name UiHelpers gives it.
package unnamed;

/** Another name of the state holder (see LongState). */
public abstract class MutableValue extends StateFlowHolder {
    MutableValue(Object value) {
        super(value);
    }
}
