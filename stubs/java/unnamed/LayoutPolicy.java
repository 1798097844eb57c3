// Stand-in for Compose UI's MeasurePolicy: what a layout node keeps as its measure policy; nothing is measured here.
package unnamed;

public final class LayoutPolicy implements MeasurePolicy, BoxAlignment {
    /** The policy of a node that only shows its own content (Coil's content painter node). */
    public static final LayoutPolicy INSTANCE = new LayoutPolicy("content", null, null);

    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public LayoutPolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
