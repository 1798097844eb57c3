// Stand-in for the Compose runtime's Composer.Empty under the name ComposeContentLambda uses for it.
package unnamed;

/** Another name of the empty slot marker (see EmptyMarker). */
public abstract class Marker extends EmptyMarker {
}
