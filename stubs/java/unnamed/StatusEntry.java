// Stand-in for an entry with a status code that ValueMapper kind 2 tests (renamed).
package unnamed;

public final class StatusEntry {
    public final int status;

    public StatusEntry(int status) {
        this.status = status;
    }
}
