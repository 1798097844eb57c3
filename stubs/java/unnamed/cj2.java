// Stand-in for Compose UI's PlatformSpanStyle under its obfuscated name cj2.
package unnamed;

public final class cj2 {
}
