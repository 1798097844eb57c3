// Stand-in for the Compose runtime's MutableState under the name SignupFormContent gives it.
package unnamed;

/** Another name of the state holder (see LongState). */
public abstract class StringState extends ActionReference {
    StringState(Object value) {
        super(value);
    }
}
