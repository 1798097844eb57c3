// Stand-in for kotlinx.coroutines' Dispatchers under the name UiHelpers reads the default dispatcher from.
package unnamed;

public final class DispatcherHolder {
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();

    private DispatcherHolder() {
    }
}
