// Stand-in for Firebase's ComponentFactory (renamed): makes a component's instance from the container.
package unnamed;

public interface df0 {
    Object f(wq container);
}
