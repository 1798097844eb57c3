package unnamed;

/**
 * What the group-verify page (DispatchLambda's default kind) shows under the group's name: the
 * safety number of the group's members' keys (RouteScreen.groupSafetyOf), which each member
 * compares with the others'.
 */
public final class VerifyState {
    public final SafetyCode code;

    public VerifyState(SafetyCode code) {
        this.code = code;
    }
}
