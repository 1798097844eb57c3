// Stand-in for Compose's draw-behind block (renamed lambda): the radius, path and the colour action it draws with.
package unnamed;

public final class AnimationStep {
    public final float radius;
    public final z9 path;
    public final LongAction action;
    public final byte kind;

    public AnimationStep(float radius, z9 path, LongAction action, byte kind) {
        this.radius = radius;
        this.path = path;
        this.action = action;
        this.kind = kind;
    }
}
