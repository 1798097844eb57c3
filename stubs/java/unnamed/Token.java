// Stand-in for the Compose runtime's Composer.Empty under the name AppUiUtils uses for it (a kind-tagged shared object there).
package unnamed;

/** Another name of the empty slot marker (see EmptyMarker); AppUiUtils also makes keys of it by kind. */
public class Token extends Marker {
    public final byte kind;

    public Token(byte kind) {
        this.kind = kind;
    }
}
