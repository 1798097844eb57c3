package unnamed;

/** The verification content of a VerifyState: the group's safety number, numeric code then hex. */
public final class VerifyViews {
    private VerifyViews() {
    }

    public static final void content(VerifyState state, Composer composer, int changed) {
        kj3.b(state.code.numeric, null, TextColor.b, 0L, 0L, null, 0L, 0, false, 0, 0, hp3.b.i, (ca0) composer, 0, 0, 131066);
        kj3.b(state.code.text, null, TextColor.w, 0L, 0L, null, 0L, 0, false, 0, 0, hp3.b.l, (ca0) composer, 0, 0, 131066);
    }
}
