// Stand-in for Firebase's ComponentContainer (renamed): components by qualified key.
package unnamed;

public interface DependencyContainer {
    Object get(QualifiedKey key);

    Object setOf(QualifiedKey key);
}
