// Stand-in for Compose foundation's LazyListScope (LazyListIntervalContent): the items a lazy list's content declares.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/** Also the item scope the items' content receives. */
public final class LazyItems implements RecomposeScopeImpl, SectionScope {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> contents = new ArrayList<>();

    /** One item under key (null: its index); content is a composable lambda of (item scope, composer, changed). */
    public void item(Object key, Object content) {
        this.keys.add(key);
        this.contents.add(content);
    }

    /**
     * count items: key and contentType are functions of the index (key may be null: the index),
     * content a composable lambda of (item scope, index, composer, changed).
     */
    public void items(int count, Object key, Object contentType, Object content) {
        for (int i = 0; i < count; i++) {
            Integer index = Integer.valueOf(i);
            item(key != null ? ((kotlin.jvm.functions.Function1) key).invoke(index) : null,
                    (kotlin.jvm.functions.Function3) (scope, composer, changed) ->
                            SectionContent.invokeLambda(content, new Object[] {scope, index, composer, changed}));
        }
    }

    /** The declared items as one list; clearing it drops every item (DispatchLambda kind 2 refills the same scope). */
    public final AbstractList<Object> items = new AbstractList<Object>() {
        @Override
        public Object get(int index) {
            return LazyItems.this.contents.get(index);
        }

        @Override
        public int size() {
            return LazyItems.this.contents.size();
        }

        @Override
        protected void removeRange(int fromIndex, int toIndex) {
            LazyItems.this.keys.subList(fromIndex, toIndex).clear();
            LazyItems.this.contents.subList(fromIndex, toIndex).clear();
        }
    };

    /** The lazy list of these items: every item is composed under its key, as LayoutHelpers.LazyList does; state keeps no position here. */
    public void render(ListState state, Composer composer, int changed) {
        composer.startNode();
        composer.useNode();
        for (int i = 0; i < size(); i++) {
            Object key = key(i);
            composer.startMovableGroup(-1108735669, 0, key != null ? key : Integer.valueOf(i), null);
            SectionContent.invokeLambda(content(i), new Object[] {this, composer, Integer.valueOf(0)});
            composer.endGroup(false);
        }
        composer.endNode(true);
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
