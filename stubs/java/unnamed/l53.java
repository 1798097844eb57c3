// Stand-in for Compose UI's stringResource (with and without format arguments) under its obfuscated name l53.
package unnamed;

public final class l53 {
    public static String g(int id) {
        return StringResources.get(id);
    }

    public static String g(int id, Object... args) {
        return StringResources.get(id, args);
    }

    private l53() {
    }
}
