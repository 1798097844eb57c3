// Stand-in for the Compose runtime's MutableState under the name TaggedLambda gives it (the search query, the groups head's flag, the menu's open flag, a frame time override).
package unnamed;

/** Another name of the state holder (see LongState). */
public abstract class ActionReference extends LongState {
    ActionReference(Object value) {
        super(value);
    }
}
