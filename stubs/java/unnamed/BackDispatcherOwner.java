// Stand-in for AndroidX Activity's OnBackPressedDispatcherOwner: what has a back dispatcher (an activity).
package unnamed;

public interface BackDispatcherOwner {
    BackDispatcher dispatcher();
}
