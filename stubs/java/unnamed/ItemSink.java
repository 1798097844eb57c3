// Stand-in for the Compose runtime's RememberEventDispatcher (renamed): what is forgotten or deactivated when slots are removed.
package unnamed;

public abstract class ItemSink {
    /** The deactivated node callbacks, made on the first one. */
    public Object complexes;
    /** The node callbacks in the order they were met (a GrowableArray). */
    public Object anchors;

    public abstract void handleEvent(Event event);
}
