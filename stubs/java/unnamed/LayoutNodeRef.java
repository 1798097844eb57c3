// Stand-in for Compose UI's LayoutNode as its coordinators see it: placed or not, and its owner.
package unnamed;

public final class LayoutNodeRef {
    public boolean placed;
    /** The owner view, or null while detached. */
    public Object owner;

    public boolean isPlaced() {
        return this.placed;
    }

    public boolean isAttachedToOwner() {
        return this.owner != null;
    }
}
