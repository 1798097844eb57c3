// Stand-in for kotlinx.coroutines' Incomplete job state: the state of a coroutine that has not finished.
package unnamed;

public final class InProgressState {
    public static final InProgressState INSTANCE = new InProgressState();

    private InProgressState() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
