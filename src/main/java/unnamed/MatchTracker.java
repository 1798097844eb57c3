/*
 * An EventSink that ignores keys and sets matched once any value is the identical target object;
 * matched never goes back to false.
 */
package unnamed;

// Hedef değer bir olayla gönderildiğinde bunu işaretler.
public final class MatchTracker implements EventSink {
    public final MatchTarget target;
    public boolean matched;

    public MatchTracker(MatchTarget target) {
        this.target = target;
    }

    @Override
    public final void onEvent(EventKey key, Object value) {
        if (value == target) {
            matched = true;
        }
    }
}
