// Stand-in for AndroidX DataStore's Preferences.Key (renamed): the keys the app stores, b among them.
package unnamed;

public final class ub1 {
    public static final ub1 b = new ub1("user_id");

    public final String name;

    public ub1(String name) {
        this.name = name;
    }
}
