// Stand-in for AndroidX Navigation's NavHostController under the name HomeScreenContent gives its type (the same object as NavController).
package unnamed;

public abstract class AppNavController {
    public abstract void navigate(String route);

    public abstract boolean popBackStack();

    public abstract String currentRoute();
}
