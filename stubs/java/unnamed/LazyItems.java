// Stand-in for Compose foundation's LazyListScope (LazyListIntervalContent): the items a lazy list's content declares.
package unnamed;

import java.util.ArrayList;

/** Also the item scope the items' content receives. */
public final class LazyItems {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> contents = new ArrayList<>();

    /** One item under key (null: its index); content is a composable lambda of (item scope, composer, changed). */
    public void item(Object key, Object content) {
        this.keys.add(key);
        this.contents.add(content);
    }

    public int size() {
        return this.keys.size();
    }

    public Object key(int index) {
        return this.keys.get(index);
    }

    public Object content(int index) {
        return this.contents.get(index);
    }
}
