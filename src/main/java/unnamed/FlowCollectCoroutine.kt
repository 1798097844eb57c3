/*
 * Two helpers for FlowOwner: one forwards a single source and value to onValue, and the other
 * collects upstream into a FlowBlock built with a fresh Holder on each call.
 */
package unnamed

/** [FlowOwner.onValue]'yu verilen kaynak ve değerle çağırır. */
internal suspend fun flowCollectCoroutine(vm: FlowOwner, flow: ChannelSource, value: Any?) {
    vm.onValue(flow, value)
}

/** [FlowOwner.upstream] akışını toplar; her değer [FlowBlock] ile işlenir. */
internal suspend fun flowCollectBlock(vm: FlowOwner, beklentiAl: ChannelSource, yayinConsumer: TaskScope) {
    val tutucu = Holder()
    (vm.upstream).collectInto(FlowBlock(tutucu, yayinConsumer, vm, beklentiAl, 0.toByte()))
}
