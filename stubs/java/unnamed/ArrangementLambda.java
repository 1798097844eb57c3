// Stand-in for Compose foundation's kind-selected alignment lambdas of Arrangement.spacedBy (renamed); nothing is laid out, so only the kind is kept.
package unnamed;

public final class ArrangementLambda {
    public final byte kind;

    public ArrangementLambda(byte kind) {
        this.kind = kind;
    }
}
