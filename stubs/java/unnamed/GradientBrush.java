// Stand-in for Compose UI's LinearGradient brush: its colors and start and end offsets (x and y float bits, x high); nothing is drawn.
package unnamed;

import java.util.List;

public final class GradientBrush {
    public final List colors;
    public final long start;
    public final long end;

    public GradientBrush(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}
