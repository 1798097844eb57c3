// Stand-in for the controller of a library's floating-value service (renamed): takes each new value.
package unnamed;

public interface FloatController {
    void update(float value);
}
