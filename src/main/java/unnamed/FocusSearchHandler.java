/*
 * Runs a focus-search step only while startTarget is still the focused target of the view's owner;
 * if focus has already moved elsewhere, it reports true without searching.
 */
package unnamed;

public final class FocusSearchHandler extends FocusAwareNode implements Transformer {
    public final FocusTarget startTarget;
    public final FocusTarget focusedView;
    public final FocusSearchResult searchOptions;
    public final int searchFlags;
    public final FocusFilter focusFilter;

    public FocusSearchHandler(FocusTarget start, FocusTarget focused, FocusSearchResult options, int flags, FocusFilter filter) {
        super(1);
        this.startTarget = start;
        this.focusedView = focused;
        this.searchOptions = options;
        this.searchFlags = flags;
        this.focusFilter = filter;
    }

    @Override
    public Object transform(Object arg) {
        SearchScope superProps = (SearchScope) arg;
        ComposeHostView owner = (ComposeHostView) ModifierNodeKt.ownerOf(this.focusedView);
        FocusManagerState focusOwner = (FocusManagerState) owner.getFocusOwner();
        FocusTarget currentFocused = focusOwner.focusedTarget();
        Boolean result;
        if (this.startTarget == currentFocused) {
            result = Ranges.searchFocus(this.searchFlags, this.focusFilter, this.focusedView, this.searchOptions);
            // A failed search inside a scope that still has more content returns null instead of
            // false, which keeps that case apart from a plain miss.
            if (!result && superProps.hasMoreContent()) {
                result = null;
            }
        } else {
            result = true;
        }
        return result;
    }
}
