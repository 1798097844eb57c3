// Stand-in for the Compose runtime's RecomposeScope under its obfuscated name pq2; the class of every restart scope.
package unnamed;

/** The restart scope object, an instance of every scope name (see Composition). */
public final class pq2 extends RestartScope {
    public Object d;
}
