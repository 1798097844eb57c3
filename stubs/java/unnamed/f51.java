// Stand-in for Compose UI's FontWeight under its obfuscated name f51 (k: Normal, 400).
package unnamed;

public final class f51 {
    public static final f51 k = new f51(400);
    public final int weight;

    public f51(int weight) {
        this.weight = weight;
    }
}
