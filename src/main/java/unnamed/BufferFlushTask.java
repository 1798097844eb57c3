/*
 * Deferred action that, when executed, casts the owner's state to CanvasState and flushes it into
 * the target starting one past the stored offset, passing false as the last flag.
 */
package unnamed;

public final class BufferFlushTask implements DeferredAction {
    public final StateOwner owner;
    public final FlushTarget target;
    public final int offset;

    public BufferFlushTask(
            final StateOwner owner,
            final FlushTarget target,
            final int offset
    ) {
        this.owner = owner;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public Object execute() {
        // The flush begins at offset + 1, so a stored offset of 4 flushes from position 5 onward.
        final var removedOffset = this.offset;
        ((CanvasState) this.owner.state).flushTo(
                this.target,
                removedOffset + 1,
                false
        );
        return null;
    }
}
