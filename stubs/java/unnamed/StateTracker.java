// Stand-in for the Compose runtime's Recomposer (renamed): its lock, state flow, the states changed since the last recomposition and the awaiter it resumes.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class StateTracker {
    public final Object lock = new Object();
    public MutableStateFlow state;
    public ObjectSet accumulated;

    /** The continuation waiting for work, taken out to be resumed, or null when none is to be. */
    public abstract Object prepareResult();
}
