// Stand-in for Coil compose's LocalAsyncImagePreviewHandler under the name ComposeUtils.kt reads it from.
package unnamed;

public final class PreviewLocals {
    public static final LocalKey previewHandler = new LocalKey((Object) null);

    private PreviewLocals() {
    }
}
