// Stand-in for the Kotlin compiler's three-part string template and Compose's outlined Updater steps (set the key hash, run the node's init) under the name UiHelpers calls them by.
package unnamed;

public final class StringSupport {
    private StringSupport() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Sets keyHash on the node being emitted, then runs action on it. */
    public static void applyCompositeKeyHash(int keyHash, Object composer, Object setKeyHash, Object sameComposer,
                                             Object action) {
        UpdaterSupport.updateCompositeKeyHash(composer, keyHash, setKeyHash);
        UpdaterSupport.runAction(sameComposer, action);
    }
}
