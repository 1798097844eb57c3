// Stand-in for the Compose runtime's Composer.Empty: what rememberedValue answers for a slot never written.
package unnamed;

/**
 * The empty slot marker. Marker, Token, RememberMarker and yi4 are further names of it; the one
 * marker object is a yi4, created here so that it exists whichever name is loaded first.
 */
public abstract class EmptyMarker {
    public static final yi4 EMPTY = new yi4();
    public static final yi4 INSTANCE = EMPTY;

    @Override
    public String toString() {
        return "Empty";
    }
}
