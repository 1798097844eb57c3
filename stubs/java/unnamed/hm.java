// Stand-in for Compose foundation's Arrangement (Vertical/Horizontal) under its obfuscated name hm, named only: nothing is laid out.
package unnamed;

public final class hm {
    public final String name;

    public hm(String name) {
        this.name = name;
    }
}
