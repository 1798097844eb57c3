// Stand-in for Compose foundation's LazyListState under the name SettingsComposables reads it by: the scroll position its saver keeps.
package unnamed;

public interface ListState {
    int firstVisibleIndex();

    int firstVisibleOffset();
}
