// Stand-in for Compose UI's DrawStyle under its obfuscated name vr0; nothing is drawn.
package unnamed;

public class vr0 {
}
