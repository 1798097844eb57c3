// Stand-in for Compose UI's wrapper of a modifier in another chain type (renamed): the same chain.
package unnamed;

public final class WrappedModifier implements ComposeModifier {
    public final Modifier inner;
    public final boolean flag;

    public WrappedModifier(Modifier inner, boolean flag) {
        this.inner = inner;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return String.valueOf(this.inner);
    }
}
