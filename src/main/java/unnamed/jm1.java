/*
 * KeyVerificationContent's button handlers over the open direct chat's peer. Kind 8 (the status
 * card's button) marks the peer's key verified when it is not and unmarks it when it is; kind 9
 * (the key-changed warning's accept chip) marks the new key verified. Either way the trust store
 * decides what verified shows afterwards.
 */
package unnamed;

import kotlin.Unit;

public final class jm1 implements v61 {
    public final AppViewModel viewModel;
    public final k52 verified;
    public final byte kind;

    public jm1(AppViewModel viewModel, k52 verified, byte kind) {
        this.viewModel = viewModel;
        this.verified = verified;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        boolean mark = this.kind == 9 || !((Boolean) this.verified.getValue()).booleanValue();
        this.viewModel.storeController.setVerified(mark);
        this.verified.setValue(Boolean.valueOf(this.viewModel.isVerified()));
        return Unit.INSTANCE;
    }
}
