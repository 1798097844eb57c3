// Stand-in for Compose UI's TextStyle under its obfuscated name bk3; TextStyle is one.
package unnamed;

public interface bk3 {
}
