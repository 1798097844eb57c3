// Stand-in for Compose foundation's LazyListScope under the name SettingsPageRenderer gives it; LazyItems is the one implementation.
package unnamed;

public interface SectionScope {
    void item(Object key, Object content);

    void items(int count, Object key, Object contentType, Object content);

    /** LazyListScope.item with its default arguments. */
    static void section(SectionScope scope, Object key, Object content) {
        scope.item(key, content);
    }
}
