// Stand-in for Compose foundation's KeyboardActions under its obfuscated name ln1 (onDone, onGo, onSearch, defaults mask); d is KeyboardActions.Default.
package unnamed;

public final class ln1 {
    public static final ln1 d = new ln1(null, null, null, 63);

    public final g71 onDone;
    public final g71 onGo;
    public final g71 onSearch;

    public ln1(g71 onDone, g71 onGo, g71 onSearch, int defaults) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onSearch = onSearch;
    }
}
