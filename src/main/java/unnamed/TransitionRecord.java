package unnamed;

/**
 * Başlangıç, bitiş ve kapsayıcı kimliğini bir arada tutan kayıt.
 */
public final class TransitionRecord {
    public final RecordStart start;
    public final RecordEnd end;
    public final int containerId;

    /**
     * Values are stored as given with no checks, so a null start or end is accepted.
     */
    public TransitionRecord(RecordStart s, RecordEnd e, int containerId) {
        this.start = s;
        this.end = e;
        this.containerId = containerId;
    }
}
