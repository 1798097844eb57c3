// Stand-in for the Compose runtime's MutableState under its obfuscated name k52; every state holder (LongState) is one.
package unnamed;

public interface k52 {
    Object getValue();

    void setValue(Object value);
}
