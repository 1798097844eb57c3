// Stand-in for Compose UI's semantics Role boxed (0 is Button).
package unnamed;

public final class ClickRole {
    public final int value;

    public ClickRole(int value) {
        this.value = value;
    }
}
