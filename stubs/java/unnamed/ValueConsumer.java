// Stand-in for kotlin.jvm.functions.Function1 under the name BridgeScreensKt gives a text field's onValueChange; the same as g71.
package unnamed;

public interface ValueConsumer extends g71 {
}
