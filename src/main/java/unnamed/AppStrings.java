/*
 * The app's strings for code that has no Context at hand, looked up in the Application's
 * resources with optional format arguments.
 */
package unnamed;

public final class AppStrings {
    public static String get(int id, Object... args) {
        return AppContext.instance.getString(id, args);
    }
}
