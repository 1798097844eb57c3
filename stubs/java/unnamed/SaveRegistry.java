// Stand-in for the Compose runtime's SaveableStateRegistry (renamed): whether a value can go into a Bundle.
package unnamed;

public interface SaveRegistry {
    boolean canBeSaved(Object value);
}
