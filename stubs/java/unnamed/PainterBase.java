// Stand-in for Compose UI's Painter; nothing is drawn here.
package unnamed;

public abstract class PainterBase {
}
