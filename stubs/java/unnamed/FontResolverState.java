// Stand-in for Compose UI's AndroidParagraphIntrinsics as its resolveTypeface reads it: the font family resolver and the chain of resolved typefaces it keeps.
package unnamed;

public final class FontResolverState {
    public final Object fontResolver;
    public ResolvedEntry lastResult;

    public FontResolverState(Object fontResolver) {
        this.fontResolver = fontResolver;
    }
}
