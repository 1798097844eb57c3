// Stand-in for a library interface (renamed) that UpdatePatcher implements; none of its members is called here.
package unnamed;

public interface t03 {
}
