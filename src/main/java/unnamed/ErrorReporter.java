/*
 * Shows a helper's error on the error line of the open chat.
 */
package unnamed;

public final class ErrorReporter {
    public final AppViewModel owner;

    public ErrorReporter(AppViewModel owner) {
        this.owner = owner;
    }

    public final void report(String message) {
        this.owner.chatController.showError(message);
    }

    /** An exhaustive when that matched no branch (TaggedLambda kind 6's targets). */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
