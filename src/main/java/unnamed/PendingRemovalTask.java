/*
 * When enabled, removes the entry for key from the store's KeyTable; either way it returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class PendingRemovalTask extends SuspendLambdaBase implements ValueProvider {
    public final boolean enabled;
    public final KeyBundle store;
    public final String key;

    public PendingRemovalTask(boolean enabled, KeyBundle store, String key) {
        super(0);
        this.enabled = enabled;
        this.store = store;
        this.key = key;
    }

    @Override // unnamed.ValueProvider
    public final Object getValue() {
        KeyEntry keyEntry;
        if (this.enabled) {
            KeyBundle keyBundle = this.store;
            String str = this.key;
            KeyTable keyTable = (KeyTable) keyBundle.table;
            // The removal runs while holding the table's lock, so it does not interleave with
            // other code synchronized on that same lock.
            synchronized (keyTable.lock) {
                keyEntry = (KeyEntry) keyTable.entries.remove(str);
            }
        }
        return Unit.INSTANCE;
    }
}
