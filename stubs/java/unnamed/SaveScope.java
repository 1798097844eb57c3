// Stand-in for the Compose runtime's SaverScope (renamed): the registry a saver checks its values against; without one every value passes.
package unnamed;

public abstract class SaveScope {
    public SaveRegistry saver;
}
