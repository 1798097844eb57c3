// Stand-in for AndroidX HasDefaultViewModelProviderFactory: an owner with its own view model factory and creation extras.
package unnamed;

public interface DefaultsProvider {
    ModelFactory defaultFactory();

    ExtrasBundle defaultExtras();
}
