// Stand-in for Compose UI's span attributes as a dialog's title and body styles set them (their color and token), under the name ConversationScreens gives them.
package unnamed;

public final class StyleOptions {
    public final StyleHolder holder;
    public final int mask;

    /** The arguments other than holder are the ones the callers leave at their defaults (mask). */
    public StyleOptions(Object first, StyleHolder holder, Object third, Object fourth, Object fifth, int mask) {
        this.holder = holder;
        this.mask = mask;
    }
}
