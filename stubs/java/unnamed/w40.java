// Stand-in for Compose foundation's SelectableInfo (renamed): e holds the selectable's text layout result.
package unnamed;

public final class w40 {
    public Object e;
}
