/*
 * Abstract callback type; each subclass receives a CloseableRegistry per event through onEvent.
 */
package unnamed;

public abstract class EventObserver {
    public abstract void onEvent(final CloseableRegistry event);
}
