/*
 * Holds timeline timing state and advances an entry only when frame time moves forward.
 */
package unnamed;

public final class TimelineState {
    public final VertexBuffer buffer = new VertexBuffer();
    public long lastTime = -1L;
    public long startTime = 0L;
    public long endTime = 0L;
    public long duration;
    public float[] vertices;
    public TimelineEntry head;

    /** Girişi yalnızca kare zamanı ilerlediyse ya da giriş hiç güncellenmemişse günceller. */
    public final void advance(TimelineEntry entry, long startTime, long sceneFrameTimeNs, float[] vertices, long frameTimeNs) {
        long timeSinceStartNs = frameTimeNs - entry.lastFrameTimeNs;
        // The sentinel check is separate because frameTimeNs minus Long.MIN_VALUE overflows; for
        // frameTimeNs 5 it wraps negative, yet the entry must still update. Last time 100, frame
        // 100 returns early.
        if (timeSinceStartNs <= 0 && entry.lastFrameTimeNs != Long.MIN_VALUE) return;
        entry.lastFrameTimeNs = frameTimeNs;
        entry.update(entry.startState, entry.endState, startTime, sceneFrameTimeNs, vertices);
    }
}
