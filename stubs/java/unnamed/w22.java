// Stand-in for Compose UI's Modifier companion (the empty modifier) under its obfuscated name w22.
package unnamed;

public final class w22 implements z22 {
    public static final w22 b = new w22();

    private w22() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
