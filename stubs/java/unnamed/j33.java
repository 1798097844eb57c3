// Stand-in for Compose foundation's SelectionHandleInfoKey (renamed): the semantics key a.
package unnamed;

public final class j33 {
    public static final j33 a = new j33();
}
