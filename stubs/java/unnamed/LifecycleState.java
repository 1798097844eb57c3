// Stand-in for AndroidX Lifecycle.State: the states of a lifecycle, in order, so compareTo tells "at least".
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
