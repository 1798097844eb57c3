// Stand-in for kotlinx.coroutines' internal Symbol under the name UiHelpers gives it: a named marker object.
package unnamed;

public final class Serializer {
    public final String symbol;
    public final byte kind;

    public Serializer(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
