// Stand-in for Compose UI's stringResource under its obfuscated name l53.
package unnamed;

public final class l53 {
    public static String g(int id) {
        return StringResources.get(id);
    }

    private l53() {
    }
}
