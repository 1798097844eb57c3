// Stand-in for Compose UI's Alignment.Horizontal under its obfuscated name ws.
package unnamed;

/** Another name of a horizontal alignment (see HorizontalAlignment). */
public interface ws {
}
