// Stand-in for the Compose runtime's RecomposeScopeImpl (renamed): a restart scope that is released when its slot goes.
package unnamed;

public interface Movable {
    void release();
}
