// Stand-in for the event a state host sends once its pending action has run (unidentified library type, renamed).
package unnamed;

public abstract class HostEvent {
}
