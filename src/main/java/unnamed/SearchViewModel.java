/*
 * User search for the people screens: the running search job, a revision counter that marks the
 * latest query, the results and the searching flag. AppViewModel.updateSearchQuery cancels the
 * old job, raises the revision and launches a MessageCoroutine for the new query; a search whose
 * revision is no longer the latest drops its result. The callbacks the view model hands in are
 * kept in Object fields, as the other helpers of the view model do.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchViewModel {
    public final CoroutineScope scope;
    public final Object api;
    public final Object onResult;
    public final Object loadHome;
    public final Object onError;
    public final Object refresh;
    public final Object onSelect;
    /** The running search, or null. */
    public Job job;
    public int revision;
    /** The latest results, a List of Peer. */
    public final MutableStateFlow results;
    public final MutableStateFlow searching;

    public SearchViewModel(CoroutineScope scope, Object api, Object onResult, Object loadHome, Object onError, Object refresh, Object onSelect) {
        this.scope = scope;
        this.api = api;
        this.onResult = onResult;
        this.loadHome = loadHome;
        this.onError = onError;
        this.refresh = refresh;
        this.onSelect = onSelect;
        this.results = StateFlowKt.MutableStateFlow(EmptySearchResult.INSTANCE);
        this.searching = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final void setSearching(boolean value) {
        this.searching.setValue(value);
    }
}
