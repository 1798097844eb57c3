// Stand-in for Compose UI's PlatformParagraphStyle under its obfuscated name si2.
package unnamed;

public final class si2 {
}
