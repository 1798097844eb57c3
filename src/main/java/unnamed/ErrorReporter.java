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
}
