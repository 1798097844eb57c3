// Stand-in for a Compose UI Modifier chain start under its obfuscated name pc1: an empty element on the chain.
package unnamed;

public final class pc1 implements z22 {
}
