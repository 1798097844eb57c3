// Stand-in for the Kotlin standard library's Pair.
package unnamed;

public class CipherOutput {
    public final Object first;
    public final Object second;
    /** first and second under the names BridgeScreensKt reads a bridge option's type and label by. */
    public final Object mode;
    public final Object label;
    /** first and second under the names CommunityUi reads a picked file's display name and size by. */
    public final Object name;
    public final Object size;

    public CipherOutput(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.mode = first;
        this.label = second;
        this.name = first;
        this.size = second;
    }
}
