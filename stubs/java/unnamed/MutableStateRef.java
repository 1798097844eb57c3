// Stand-in for the Compose runtime's MutableState under the name ComposeUtils.kt gives it.
package unnamed;

/** Another name of the state holder (see LongState), which implements it. */
public interface MutableStateRef extends WritableState {
}
