package unnamed;

/**
 * A text label, such as a menu item's.
 */
public final class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }
}
