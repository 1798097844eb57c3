/*
 * Fills a lazy list with the search screen's rows when invoked with the list scope; the
 * constructor only stores the lists, query, state and item renderer. Rows are added in a fixed
 * order that becomes their order on screen: a head row, then an error row when the download
 * manager's searchQuery holds non-blank text. After that comes either an empty-state row alone, or
 * a search bar followed by a no-match row or by the updates section and the new-heads section.
 */
package unnamed;

import java.util.List;

public final class SearchResultsRenderer implements Function1 {
    public final AppViewModel store;
    public final List heads;
    public final List bodies;
    public final List updates;
    public final List newHeads;
    public final String query;
    public final WritableState searchConfig;
    public final Function1 content;

    public SearchResultsRenderer(AppViewModel appViewModel, List list, List list2, List updates, List list3, String str, WritableState writableState, Function1 function1) {
        this.store = appViewModel;
        this.heads = list;
        this.bodies = list2;
        this.updates = updates;
        this.newHeads = list3;
        this.query = str;
        this.searchConfig = writableState;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        LazyListScope.addItem(LazyColumn, "head", ResultItems.head);
        String str = (String) this.store.downloadManager.searchQuery.getValue();
        if (str != null && !StringUtils.isBlank(str)) {
            ErrorText content = new ErrorText(str, (byte) 2);
            LazyListScope.addItem(LazyColumn, "err", new SectionContent(-1645993887, true, content));
        }
        // Only heads and bodies are checked here. When both are empty, the list ends after the
        // empty row and no search bar is shown, whatever updates and newHeads hold.
        if (this.heads.isEmpty() && this.bodies.isEmpty()) {
            LazyListScope.addItem(LazyColumn, "empty", ResultItems.empty);
            return Unit.instance;
        }
        SearchBarContent content2 = new SearchBarContent(this.query, this.searchConfig, (byte) 0);
        LazyListScope.addItem(LazyColumn, "search", new SectionContent(-696114371, true, content2));
        // When both filtered lists are empty, the search bar is still shown above the no-match
        // row.
        if (this.updates.isEmpty() && this.newHeads.isEmpty()) {
            LazyListScope.addItem(LazyColumn, "no-match", ResultItems.noMatch);
            return Unit.instance;
        } else {
            if (!this.updates.isEmpty()) {
                // Each section passes its size plus key and content-type binders over the same
                // list, so each row's key and type come from its own element. The updates and
                // new-heads sections use different factory and renderer variants.
                ItemKeyFactory itemKeyFactory = new ItemKeyFactory((byte) 29);
                ItemTypeFactory itemType = new ItemTypeFactory((byte) 0);
                int size = this.updates.size();
                List list = this.updates;
                ItemBinder key = new ItemBinder(itemKeyFactory, list, (byte) 2);
                ItemBinder contentType = new ItemBinder(itemType, list, (byte) 3);
                List list2 = this.updates;
                Function1 function = this.content;
                ItemRenderer itemContent = new ItemRenderer(list2, function, (byte) 0);
                LazyColumn.items(size, key, contentType, new SectionContent(802480018, true, itemContent));
            }
            if (!this.newHeads.isEmpty()) {
                // The new-head header is added only when the section has items, so it never
                // appears alone.
                LazyListScope.addItem(LazyColumn, "new-head", ResultItems.newHead);
                ItemTypeFactory itemKeyFactory2 = new ItemTypeFactory((byte) 1);
                ItemTypeFactory itemContentTypeFactory = new ItemTypeFactory((byte) 2);
                int size2 = this.newHeads.size();
                List list3 = this.newHeads;
                ItemBinder key2 = new ItemBinder(itemKeyFactory2, list3, (byte) 4);
                ItemBinder contentType2 = new ItemBinder(itemContentTypeFactory, list3, (byte) 5);
                List list4 = this.newHeads;
                Function1 function2 = this.content;
                ItemRenderer itemContent2 = new ItemRenderer(list4, function2, (byte) 1);
                LazyColumn.items(size2, key2, contentType2, new SectionContent(802480018, true, itemContent2));
            }
            return Unit.instance;
        }
    }
}
