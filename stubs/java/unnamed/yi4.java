// Stand-in for the Compose runtime's Composer.Empty under its obfuscated name yi4; the class of the one marker object.
package unnamed;

/** The empty slot marker object, an instance of every marker name (see EmptyMarker). */
public final class yi4 extends RememberMarker {
    yi4() {
    }
}
