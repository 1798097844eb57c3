// Stand-in for the Compose runtime's RecomposeScope (the result of endRestartGroup), under the name ProfilePictureKt uses for it.
package unnamed;

/** Another name of the restart scope (see Composition). */
public abstract class RestartScope extends ScopeUpdateRecord {
}
