// Stand-in for the Compose runtime's RememberObserverHolder (renamed), as a type.
package unnamed;

public interface Event {
}
