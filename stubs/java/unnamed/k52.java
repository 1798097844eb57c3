// Stand-in for the Compose runtime's MutableState under its obfuscated name k52; every state holder (LongState) is one, and it is a WritableState (the app's name for it).
package unnamed;

public interface k52 extends WritableState {
    Object getValue();

    void setValue(Object value);
}
