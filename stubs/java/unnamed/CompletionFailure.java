// Stand-in for kotlinx.coroutines' CompletedExceptionally: the state of a coroutine that failed with cause.
package unnamed;

public final class CompletionFailure {
    public final Throwable cause;

    public CompletionFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + this.cause + "]";
    }
}
