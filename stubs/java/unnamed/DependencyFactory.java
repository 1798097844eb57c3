// Stand-in for Firebase's ComponentFactory (renamed): makes one component from the container.
package unnamed;

public interface DependencyFactory {
    Object create(DependencyContainer container);
}
