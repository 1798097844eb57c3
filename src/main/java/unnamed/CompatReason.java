/*
 * Why a key-policy check refuses a send: the peer's pinned v2 key changed, the peer went back from
 * v2 keys to none, the peer reset its account, or some group members have no v2 keys.
 */
package unnamed;

public enum CompatReason {
    V2KeyChanged,
    DowngradeDetected,
    RootReset,
    MembersWithoutV2
}
