/*
 * Kind 0: the circuit card's content on the connection screen: one row per relay of the circuit
 * (TorCircuitAction mode 1's (nickname, country) pairs), its position in the path as the label.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircuitLambda implements Function2 {
    public final ReadableState circuit;
    public final byte kind;

    public CircuitLambda(ReadableState circuit, byte kind) {
        this.circuit = circuit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        List relays = (List) this.circuit.getValue();
        composer.startReplaceGroup(-1503917432);
        for (int i = 0; i < relays.size(); i++) {
            CipherOutput relay = (CipherOutput) relays.get(i);
            BridgeScreensKt.labeledItem(String.valueOf(i + 1), (String) relay.first, (String) relay.second, composer, 0);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
