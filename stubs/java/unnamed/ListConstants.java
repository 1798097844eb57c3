// Stand-in for the Kotlin standard library's EmptyList (renamed), read as ListConstants.EMPTY.
package unnamed;

public final class ListConstants extends EmptyList {
    public static final ListConstants EMPTY = new ListConstants();
}
