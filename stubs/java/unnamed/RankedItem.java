// Stand-in for an unidentified library item with a rank (nothing in the tree builds one): only the rank SuspendActionTask kind 6 compares.
package unnamed;

public abstract class RankedItem {
    public int rank;
}
