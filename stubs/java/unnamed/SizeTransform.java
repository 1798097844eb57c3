// Stand-in for Compose animation's SizeTransform: how AnimatedContent's size follows its content; clip says whether content is clipped to it.
package unnamed;

public final class SizeTransform {
    public final boolean clip;
    public final Object sizeAnimationSpec;

    public SizeTransform(boolean clip, Object sizeAnimationSpec) {
        this.clip = clip;
        this.sizeAnimationSpec = sizeAnimationSpec;
    }
}
