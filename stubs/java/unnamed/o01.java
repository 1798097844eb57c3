// Stand-in for kotlinx.coroutines' FlowCollector under its obfuscated name o01 (b is emit), as ProfileSettingsCoroutine's kind 0, which nothing in the tree starts, calls it; the continuation is typed Object so that Kotlin callers pass it by hand.
package unnamed;

public interface o01 {
    Object b(Object value, Object continuation);
}
