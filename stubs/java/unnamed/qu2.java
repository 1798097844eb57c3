// Stand-in for Compose foundation's RoundedCornerShape under its obfuscated name qu2: its four corners in dp.
package unnamed;

public final class qu2 implements wc1 {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;

    public qu2(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
