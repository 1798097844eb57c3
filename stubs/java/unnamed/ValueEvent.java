// Stand-in for the unidentified event that ProfileSettingsCoroutine's kind 0, which nothing in the tree starts, posts: its key, id and value.
package unnamed;

public final class ValueEvent {
    public final int key;
    public final int id;
    public final Object value;

    public ValueEvent(int key, int id, Object value) {
        this.key = key;
        this.id = id;
        this.value = value;
    }
}
