// Stand-in for Compose UI's RectangleShapeKt (RectangleShape) under its obfuscated name re4.
package unnamed;

public final class re4 {
    /** RectangleShape */
    public static final wc1 a = new wc1() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private re4() {
    }
}
