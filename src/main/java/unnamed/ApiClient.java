/*
 * The list fetch TrafficNoiseCoroutine kind 4 makes through ApiClient.instance. Nothing in the tree
 * starts that kind or sets an instance, so only the step it calls is declared.
 */
package unnamed;

public abstract class ApiClient {
    public static ApiClient instance;

    // completion is a Continuation, declared Object so Kotlin callers can hand it in themselves.
    public abstract Object fetch(Object completion);
}
