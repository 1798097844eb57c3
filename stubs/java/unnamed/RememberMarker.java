// Stand-in for the Compose runtime's Composer.Empty under the name AvatarComponents uses for it.
package unnamed;

/** Another name of the empty slot marker (see EmptyMarker). */
public abstract class RememberMarker extends Token {
    RememberMarker() {
        super((byte) 0);
    }
}
