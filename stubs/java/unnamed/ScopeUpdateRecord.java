// Stand-in for the Compose runtime's RecomposeScope (the result of endRestartGroup), under the name most screens use for it.
package unnamed;

/** Another name of the restart scope (see Composition). */
public abstract class ScopeUpdateRecord extends ScopeUpdate {
    public Object updateScope;
    public Object updater;
}
