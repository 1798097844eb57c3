// Stand-in for the Compose runtime's Updater steps under the obfuscated name gl2: sets the node's key hash, then applies the pending update.
package unnamed;

public final class gl2 {
    public static void s(int keyHash, ca0 composer, sd setter, ca0 updateComposer, f4 operation) {
        nd4.a(composer, Integer.valueOf(keyHash), setter);
        nd4.b(updateComposer, operation);
    }

    private gl2() {
    }
}
