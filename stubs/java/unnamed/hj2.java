// Stand-in for Compose UI's PlatformTextStyle under its obfuscated name hj2.
package unnamed;

public final class hj2 {
}
