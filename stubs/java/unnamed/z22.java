// Stand-in for Compose UI's Modifier under its obfuscated name z22, with then under its renamed name c.
package unnamed;

/** Another name of the modifier chain (see Modifier); w22.b is its empty chain. */
public interface z22 extends ComposeModifier {
    /** then */
    default z22 c(z22 other) {
        if (other == null || other instanceof w22) {
            return this;
        }
        if (this instanceof w22) {
            return other;
        }
        return new CombinedModifier(this, other);
    }
}
