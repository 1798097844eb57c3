// Stand-in for a library's refreshable loader (renamed): the source whose state it follows, and refresh.
package unnamed;

public interface StateGate {
    GateSource getSource();

    void refresh(boolean force);
}
