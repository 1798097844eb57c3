// Stand-in for the Compose runtime's MutableState under the name ComposableContentLambda gives it; the class of every state holder.
package unnamed;

/** The state holder object, an instance of every state holder name (see LongState). */
public class MutableStateHolder extends MutableValue {
    public MutableStateHolder(Object value) {
        super(value);
    }
}
