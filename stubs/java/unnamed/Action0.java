// Stand-in for kotlin.jvm.functions.Function0 under the name the screens give their click and dismiss callbacks.
package unnamed;

public interface Action0 extends kotlin.jvm.functions.Function0 {
}
