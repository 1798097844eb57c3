// Stand-in for AndroidX DataStore's MutablePreferences (renamed): sets one long preference.
package unnamed;

public interface a52 {
    void c(ub1 key, long value);
}
