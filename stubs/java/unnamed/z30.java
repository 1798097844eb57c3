// Stand-in for a library component type (renamed) that a Firebase component factory asks its container for; only its class is named.
package unnamed;

public final class z30 {
}
