// Stand-in for a Compose factory lambda chosen by a kind byte (kind 12: a new scroll state at 0, as rememberScrollState's).
package unnamed;

public final class FactoryLambda implements UnitCallback {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ScrollStateRef(0);
    }
}
