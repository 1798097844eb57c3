// Stand-in for Compose UI's Shape under its obfuscated name wc1.
package unnamed;

/** A shape; nothing is drawn, so it only names one. */
public interface wc1 {
}
