// Stand-in for Compose foundation's FillElement under its obfuscated name r01; FillModifier is one.
package unnamed;

public interface r01 extends z22 {
}
