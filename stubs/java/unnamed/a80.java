// Stand-in for a library marker interface (obfuscated) that MessageApi and MiscHelpers implement; neither overrides a member of it.
package unnamed;

public interface a80 {
}
