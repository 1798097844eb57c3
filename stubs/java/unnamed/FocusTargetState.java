// Stand-in for Compose UI's FocusStateImpl, in its order.
package unnamed;

public enum FocusTargetState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
