// Stand-in for an unidentified animation internal: the result TaggedLambda kind 2 returns, only its kind.
package unnamed;

public final class CompletedOperation {
    public final byte kind;

    public CompletedOperation(byte kind) {
        this.kind = kind;
    }
}
