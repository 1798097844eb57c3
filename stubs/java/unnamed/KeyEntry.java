// Stand-in for AndroidX DataStore's Preferences.Key: a preference key by its name.
package unnamed;

public final class KeyEntry {
    public final String name;

    public KeyEntry(String name) {
        this.name = name;
    }
}
