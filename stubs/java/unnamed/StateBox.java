// Stand-in for the Compose runtime's MutableState under the name AppUiUtils gives it.
package unnamed;

/** Another name of the state holder (see LongState). */
public abstract class StateBox extends StringState {
    StateBox(Object value) {
        super(value);
    }
}
