// Stand-in for a library interface (renamed) that UpdatePatcher, MiscHelpers and MessageApi implement; none of its members is called here.
package unnamed;

public interface a80 {
}
