// Stand-in for kotlinx.coroutines' FlowCollector under a renamed name: emit hands each value to dispatch.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface ChannelSource : FlowCollector<Any> {
    suspend fun dispatch(event: Any): Any?

    override suspend fun emit(value: Any) {
        dispatch(value)
    }
}
