// Stand-in for a kind-tagged shared lambda object the registrar keeps as constants; only the kind is held.
package unnamed;

public final class CallbackSet {
    public final byte kind;

    public CallbackSet(byte kind) {
        this.kind = kind;
    }
}
