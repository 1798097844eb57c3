package unnamed;

/**
 * A one-line notice shown across the top of a screen.
 */
public final class Banner {
    public final String text;

    public Banner(String text) {
        this.text = text;
    }
}
