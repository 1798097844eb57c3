// Stand-in for the Kotlin standard library's Pair.
package unnamed;

public class CipherOutput {
    public final Object first;
    public final Object second;
    /** first and second under the names BridgeScreensKt reads a bridge option's type and label by. */
    public final Object mode;
    public final Object label;

    public CipherOutput(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.mode = first;
        this.label = second;
    }
}
