// Stand-in for a Compose VisualTransformation (renamed) that the monospace text field uses; kept, nothing is drawn.
package unnamed;

public final class xf2 implements yw3 {
}
