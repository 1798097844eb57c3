package unnamed;

/** The verification content of a VerifyState: KeyVerificationContent's status card (mode 2). */
public final class VerifyViews {
    private VerifyViews() {
    }

    public static final void content(VerifyState state, Composer composer, int changed) {
        new KeyVerificationContent(state.viewModel, state.verified, (byte) 2).f(composer, Integer.valueOf(changed));
    }
}
