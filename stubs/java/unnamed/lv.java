// Stand-in for Compose foundation's selection BoundaryFunction (renamed): the text range around an offset, packed as a TextRange.
package unnamed;

public interface lv {
    long i(w40 info, int offset);
}
