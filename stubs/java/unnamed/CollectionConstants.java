// Stand-in for the Kotlin standard library's EmptyList (renamed), read as CollectionConstants.EMPTY.
package unnamed;

public final class CollectionConstants extends EmptyList {
    public static final CollectionConstants EMPTY = new CollectionConstants();
}
