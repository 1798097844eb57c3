/*
 * Snapshot subclass for the global state. Nested and writable snapshots are built by passing a
 * SnapshotTask that wraps the observers to SnapshotUtils.runTracked. Changes are applied while
 * holding SnapshotUtils.globalLock, and closing resets SnapshotUtils.
 */
package unnamed;

public final class GlobalSnapshot extends SnapshotBase {
    @Override
    public final SnapshotBase takeNestedSnapshot(Transformer readObserver, Transformer writeObserver) {
        SnapshotTask snapshotTask = new SnapshotTask(new ItemBinder(readObserver, writeObserver, (byte) 8), (byte) 0);
        return (SnapshotBase) (Snapshot) SnapshotUtils.runTracked(snapshotTask);
    }

    @Override
    public final Modifier2 getGlobalSnapshot() {
        // Always throws IllegalStateException; callers have to advance the global snapshot instead
        // of applying it.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void lockedApply() {
        // Holding globalLock keeps applyChanges from running alongside other code that holds the
        // same lock.
        synchronized (SnapshotUtils.globalLock) {
            applyChanges();
        }
    }

    @Override
    public final void closeGlobal() {
        SnapshotUtils.reset();
    }

    @Override
    public final Snapshot takeWritableSnapshot(Transformer readObserver) {
        ReadObserverBinder binder = new ReadObserverBinder(readObserver, (byte) 0);
        return (WritableSnapshot) (Snapshot) SnapshotUtils.runTracked(new SnapshotTask(binder, (byte) 0));
    }

    @Override
    public final void rejectApply() {
        ChatScreenUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void rejectNested() {
        ChatScreenUtils.throwUnsupported();
        throw null;
    }

    public GlobalSnapshot(long id, SnapshotIdSet snapshotIdSet, Transformer readObserver, Transformer writeObserver) {
        super(id, snapshotIdSet, readObserver, writeObserver);
    }
}
