// Stand-in for Compose foundation's LazyItemScope under the name SettingsSectionComposable casts its item scope to.
package unnamed;

/** Another name of a lazy list's item scope (see LazyItems). */
public interface RecomposeScopeImpl {
}
