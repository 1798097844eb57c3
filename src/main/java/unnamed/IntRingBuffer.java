/*
 * Uses a shared flow of boxed ints as a counter. Both methods read the newest buffered value while
 * holding this object's lock, and increment emits that value plus the amount.
 */
package unnamed;

/**
 * An int state whose value is the last replayed element of the shared flow's buffer.
 */
public final class IntRingBuffer extends SharedFlowImpl implements StateFlow
{
    @Override
    public final Object getValue()
    {
        synchronized (this) {
            Object[] dataArray = buffer;
            dataArray.getClass();
            // replayIndex cancels out, leaving head + bufferSize - 1, the newest slot. The mask
            // requires a power-of-two buffer length. Example: head 5, size 3, length 8 gives slot
            // 7.
            Object dataItem = dataArray[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L) & dataArray.length - 1];
            return ((Number) dataItem).intValue();
        }
    }

    public final void increment(final int amount)
    {
        synchronized (this) {
            Object[] dataArray = buffer;
            dataArray.getClass();
            Object dataItem = dataArray[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L) & dataArray.length - 1];
            tryEmit(((Number) dataItem).intValue() + amount);
        }
    }

    public IntRingBuffer(final int replay, final int bufferCapacity, BufferOverflow overflow)
    {
        super(replay, bufferCapacity, overflow);
    }
}
