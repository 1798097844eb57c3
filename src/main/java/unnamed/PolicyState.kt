/*
 * The chat coordinator's names for the two key-policy outcomes that let a send go: allowed as it is,
 * or through the v2 session (ModeSingleton.primary and ModeSingleton.secondary).
 */
package unnamed

object PolicyState {
    @JvmField
    val Allowed: BaseMode = ModeSingleton.primary

    @JvmField
    val NeedsApproval: BaseMode = ModeSingleton.secondary
}
