// Stand-in for Coil's request extras keys under the name ComposeUtils.kt reads them from.
package unnamed;

public final class RequestExtras {
    /** The key of a request's lifecycle. */
    public static final Object lifecycleKey = "lifecycle";

    private RequestExtras() {
    }
}
