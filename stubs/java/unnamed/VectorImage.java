// Stand-in for Compose UI's ImageVector: an icon, known here by its name only since nothing is drawn.
package unnamed;

public final class VectorImage {
    public final String name;

    public VectorImage(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
