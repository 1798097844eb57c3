// Stand-in for Compose foundation's RoundedCornerShapeKt (RoundedCornerShape(dp...)) under its obfuscated name ru2.
package unnamed;

public final class ru2 {
    /** RoundedCornerShape(size) */
    public static qu2 a(float size) {
        return new qu2(size, size, size, size);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) */
    public static qu2 b(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new qu2(topStart, topEnd, bottomEnd, bottomStart);
    }

    private ru2() {
    }
}
