package unnamed;

/**
 * What the group-verify page (DispatchLambda's default kind) shows under the group's name: the
 * safety-number verification of the open direct chat, as the view model and its remembered
 * verified flag (see RouteScreen and KeyVerificationContent).
 */
public final class VerifyState {
    public final AppViewModel viewModel;
    public final k52 verified;

    public VerifyState(AppViewModel viewModel, k52 verified) {
        this.viewModel = viewModel;
        this.verified = verified;
    }
}
