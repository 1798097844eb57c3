// Stand-in for Compose UI's ContentScale companion values under the name ComposeUtils.kt reads them from.
package unnamed;

public final class ContentScaleValues {
    public static final ContentScaleMode none = new ContentScaleMode("None");

    private ContentScaleValues() {
    }
}
