/*
 * The view model TrafficNoiseCoroutine kind 7 submits a value to, suspending until it is done.
 * Nothing in the tree starts that kind yet, so only the step it calls is declared.
 */
package unnamed;

public interface ChatEntryViewModel {
    // completion is a Continuation, declared Object so Kotlin callers can hand it in themselves.
    Object submit(Object value, Object completion);
}
