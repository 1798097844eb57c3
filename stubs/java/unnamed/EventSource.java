// Stand-in for kotlinx.coroutines' MutableSharedFlow under a renamed name: a type only, collected as an EventStream.
package unnamed;

public interface EventSource extends EventStream {
}
