// Stand-in for the Kotlin standard library's Pair.
package unnamed;

public class CipherOutput {
    public final Object first;
    public final Object second;

    public CipherOutput(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
