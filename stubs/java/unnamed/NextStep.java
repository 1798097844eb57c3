// Stand-in for an unidentified library internal: the result TaggedLambda kind 7 returns, its holder and kind.
package unnamed;

public final class NextStep {
    public final ProcessorHolder holder;
    public final byte kind;

    public NextStep(ProcessorHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
