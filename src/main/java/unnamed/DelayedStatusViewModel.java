/*
 * The list view model that TrafficNoiseCoroutine kinds 4 (load, with a loading flag) and 5 (confirm
 * one item) work on: its items, the callbacks for a result, an expired session and an error text.
 * Nothing in the tree starts those kinds yet, so only what they read is declared.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface DelayedStatusViewModel {
    MutableStateFlow getItems();

    Function1 getOnResult();

    Function0 getOnSessionExpired();

    Function1 getErrorHandler();

    void setLoading(boolean loading);
}
