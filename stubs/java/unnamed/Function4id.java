// Stand-in for kotlin.jvm.functions.Function1 under the name UiHelpers gives it (key selectors, transition specs, effect bodies, layer blocks).
package unnamed;

public interface Function4id extends kotlin.jvm.functions.Function1 {
}
