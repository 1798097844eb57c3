// Stand-in for Compose's AnnotatedString (renamed): h is its plain text.
package unnamed;

public final class ze {
    public String h;
}
