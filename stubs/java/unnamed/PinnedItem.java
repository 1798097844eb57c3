// Stand-in for an unidentified library's pinned kind of RankedItem (nothing in the tree builds one).
package unnamed;

public abstract class PinnedItem extends RankedItem {
}
