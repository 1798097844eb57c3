// Stand-in for an unidentified library object that ProfileSettingsCoroutine's kind 0, which nothing in the tree starts, takes ids from and posts events to: only the members that code calls.
package unnamed;

public abstract class EventHub {
    public Events events;

    public abstract Ids requestIds();

    public abstract static class Ids {
        public Store store;
    }

    public abstract static class Store {
        public Object counter;
    }

    public interface Events {
        void post(Object event);
    }
}
