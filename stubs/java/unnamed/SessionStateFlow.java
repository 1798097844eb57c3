// Stand-in for a library state that StateSyncContinuation kind 2 pushes an index into (renamed).
package unnamed;

public interface SessionStateFlow {
    void update(int index);
}
