// Stand-in for Compose foundation's SelectionHandleInfo (renamed): handle, position, anchor, visibility.
package unnamed;

public final class i33 {
    public final ya1 handle;
    public final long position;
    public final h33 anchor;
    public final boolean visible;

    public i33(ya1 handle, long position, h33 anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
