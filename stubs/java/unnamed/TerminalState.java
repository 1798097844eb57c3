// Stand-in for a library's final loader state (renamed): once reached, the loader is not refreshed.
package unnamed;

public final class TerminalState {
    public static final TerminalState INSTANCE = new TerminalState();

    private TerminalState() {
    }
}
