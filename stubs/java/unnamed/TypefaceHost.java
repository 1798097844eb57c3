// Stand-in for Compose UI's resolveTypeface lambda capture in AndroidParagraphIntrinsics: the paragraph whose resolver it uses.
package unnamed;

public final class TypefaceHost {
    public final Object state;

    public TypefaceHost(Object state) {
        this.state = state;
    }
}
