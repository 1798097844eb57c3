// Stand-in for Compose UI's Alignment.Vertical under its obfuscated name xs.
package unnamed;

/** Another name of a vertical alignment (see VerticalAlignment). */
public interface xs {
}
