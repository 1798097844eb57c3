// Stand-in for the Compose runtime's ProvidableCompositionLocal under the name ConversationScreens.ModifiedContent gives it, whose provides is named build.
package unnamed;

/** Another name of a composition local (see LocalKey). */
public class ContentBuilder extends LocalKey {
    public ContentBuilder(Object defaultValue) {
        super(defaultValue);
    }

    public final ProvidedLocal build(Object value) {
        return provides(value);
    }
}
