// Stand-in for Compose UI's Modifier.Companion under the name UiHelpers gives it: the empty modifier that chains start from.
package unnamed;

public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other != null ? other : this;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
