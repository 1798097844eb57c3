// Stand-in for kotlinx.coroutines' SafeCollector (renamed): the context a flow is collected in, which every emission is checked against.
package unnamed;

public abstract class FlowCollector {
    public CoroutineContextElement context;
}
