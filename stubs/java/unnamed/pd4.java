// Stand-in for a Compose helper (renamed) that reads a flag through the composer; FieldComposablesKt scales a focused field only while it is set, and nothing is drawn here, so it is set.
package unnamed;

public final class pd4 {
    private pd4() {
    }

    public static boolean k(ca0 composer) {
        return true;
    }
}
