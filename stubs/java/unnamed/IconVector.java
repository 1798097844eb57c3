// Stand-in for Compose UI's ImageVector: a named vector image (its paths are not kept; nothing is drawn).
package unnamed;

public final class IconVector {
    public final String name;

    public IconVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "IconVector(" + this.name + ")";
    }
}
