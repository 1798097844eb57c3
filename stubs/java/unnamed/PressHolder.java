// Stand-in for the Compose state that holds a component's current press (renamed).
package unnamed;

public final class PressHolder {
    public PressEvent value;
}
