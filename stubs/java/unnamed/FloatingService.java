// Stand-in for a library's floating-value service (renamed): the controller each collected value goes to.
package unnamed;

public interface FloatingService {
    FloatController getController();
}
