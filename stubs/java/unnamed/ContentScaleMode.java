// Stand-in for Compose UI's ContentScale.
package unnamed;

public final class ContentScaleMode {
    public final String name;

    public ContentScaleMode(String name) {
        this.name = name;
    }
}
