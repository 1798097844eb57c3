// Stand-in for Compose UI's LineHeightStyle under its obfuscated name jt1.
package unnamed;

public final class jt1 {
}
