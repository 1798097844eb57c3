package unnamed

/**
 * What the devices screen shows: whether an account is signed in, the devices of its v2 key
 * record (DeviceKey), the pending device requests (DeviceRequestUi), when a requested root reset
 * becomes ready, whether an action is running, and the last error.
 */
data class DeviceListState(
    @JvmField val authenticated: Boolean,
    @JvmField val deviceRequests: List<Any?>,
    @JvmField val registeredDevices: List<Any?>,
    @JvmField val rootResetReadyAt: Long?,
    @JvmField val loading: Boolean,
    @JvmField val errorMessage: String?,
) {
    companion object {
        /**
         * copy with default arguments as the Java callers write it: bit 1 of mask keeps
         * authenticated, 2 deviceRequests, 4 registeredDevices, 8 rootResetReadyAt, 16 loading and
         * 32 errorMessage from state.
         */
        @JvmStatic
        fun copy(
            state: DeviceListState,
            authenticated: Boolean,
            deviceRequests: List<Any?>?,
            registeredDevices: List<Any?>?,
            rootResetReadyAt: Long?,
            loading: Boolean,
            errorMessage: String?,
            mask: Int,
        ): DeviceListState = DeviceListState(
            if (mask and 1 != 0) state.authenticated else authenticated,
            if (mask and 2 != 0) state.deviceRequests else deviceRequests!!,
            if (mask and 4 != 0) state.registeredDevices else registeredDevices!!,
            if (mask and 8 != 0) state.rootResetReadyAt else rootResetReadyAt,
            if (mask and 16 != 0) state.loading else loading,
            if (mask and 32 != 0) state.errorMessage else errorMessage,
        )
    }
}
