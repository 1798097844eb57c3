// Stand-in for the Kotlin standard library's Pair under a second name; it is a CipherOutput.
package unnamed;

public final class ValuePair extends CipherOutput {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
