// Stand-in for a library event that carries an index (renamed), as StateSyncContinuation kind 2 reads it.
package unnamed;

public interface IndexedEvent {
    int getIndex();
}
