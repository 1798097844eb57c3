// Stand-in for Compose foundation's Arrangement object under its obfuscated name sf2: a Start, b End, c Top.
package unnamed;

public final class sf2 {
    public static final hm a = new hm("Start");
    public static final hm b = new hm("End");
    public static final hm c = new hm("Top");

    private sf2() {
    }
}
