// Stand-in for Compose's singleton lambdas chosen by a kind byte (an arrangement's alignment, a composable singleton) under the name ComposeUtils.kt makes them by.
package unnamed;

public final class IndexedLambda {
    public final byte kind;

    public IndexedLambda(byte kind) {
        this.kind = kind;
    }
}
