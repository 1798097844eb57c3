// Stand-in for a library class (renamed) whose instance a Firebase component factory returns; kind picks what it is. Under the same name, Compose UI's Alignment companion values the ca0 screens read.
package unnamed;

public final class l40 {
    /** Under the same name, Compose UI's Alignment companion values: Center (l), CenterVertically (r), Bottom (s), Start (t) and End (v). */
    public static final Alignment l = new Alignment(0.0f, 0.0f);
    public static final xs r = new VerticalAlignment(0.0f);
    public static final xs s = new VerticalAlignment(1.0f);
    public static final ws t = new HorizontalAlignment(-1.0f);
    public static final ws v = new HorizontalAlignment(1.0f);
    /** Alignment.CenterHorizontally (u) and, under the same name, VisualTransformation.None (E). */
    public static final ws u = Alignments.centerHorizontally;
    public static final yw3 E = new yw3() {
    };

    public final int kind;

    public l40(int kind) {
        this.kind = kind;
    }
}
