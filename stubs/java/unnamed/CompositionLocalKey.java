// Stand-in for the Compose runtime's CompositionLocal under the name the screens give their locals' type.
package unnamed;

/** Another name of a composition local (see LocalKey). */
public class CompositionLocalKey extends LocalKey {
    public CompositionLocalKey(Object defaultValue) {
        super(defaultValue);
    }

    public CompositionLocalKey(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
