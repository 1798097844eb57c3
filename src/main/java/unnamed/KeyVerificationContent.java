/*
 * Composable bodies for key-verification and related settings cards, one per mode byte, all bound
 * to the same AppViewModel and the boolean state in verified. Mode 0 lays out a cover-traffic row
 * with a switch, mode 1 a key-changed warning with an accept chip, and every other mode a status
 * card whose texts, button label and style follow the state. Each body emits layout nodes through
 * the composer in a fixed order and closes every layout it opens with p(true), so openings and
 * closings must stay paired.
 */
package unnamed;

import kotlin.Unit;
import org.elvadex.app.R;

public final class KeyVerificationContent implements k71 {
    public final byte mode;
    public final AppViewModel state;
    public final k52 verified;

    public KeyVerificationContent(AppViewModel appViewModel, k52 verifiedState, byte b) {
        this.mode = b;
        this.state = appViewModel;
        this.verified = verifiedState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = pq3.a;
        yi4 empty = w90.a;
        w22 modifier = w22.b;
        k52 verifiedState = this.verified;
        AppViewModel appViewModel = this.state;
        switch (b) {
            case 0:
                ca0 composer = (ca0) obj;
                int changed = (Integer) obj2;
                // Bit 0 of changed and whether its low two bits differ from 2 go to composer.O;
                // changed = 2 makes the second argument false. When O returns false the else
                // branch runs and this body emits no content.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    z22 fillWidth = j73.b(modifier, 1.0f);
                    xs verticalAlignment = l40.r;
                    // The row spaces its children by 16 and passes flag 48 to xu2.a together with
                    // the alignment l40.r.
                    zu2 rowPolicy = xu2.a(new jm(16.0f, true, new fm((byte) 1)), verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    jh2 locals = composer.l();
                    z22 materialized = sd4.g(composer, fillWidth);
                    pa0 constructor = s90.b;
                    // Node steps run in this order: b0, then k with the s90.b constructor when
                    // composer.S is true and k0 otherwise, then the policy, locals, hash and
                    // modifier are set under the s90 keys; each layout below repeats these steps.
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    nd4.d(composer, s90.e, rowPolicy);
                    nd4.d(composer, s90.d, locals);
                    nd4.a(composer, Integer.valueOf(hashCode), s90.f);
                    nd4.b(composer, s90.g);
                    nd4.d(composer, s90.c, materialized);
                    // The inner column gets an ip1 built from 1.0 and true and spaces its children
                    // by 4.
                    ip1 weight = new ip1(1.0f, true);
                    w50 columnPolicy = v50.a(new jm(4.0f, true, new fm((byte) 1)), l40.t, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    jh2 locals2 = composer.l();
                    z22 materialized2 = sd4.g(composer, weight);
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    nd4.d(composer, s90.e, columnPolicy);
                    nd4.d(composer, s90.d, locals2);
                    gl2.s(hashCode2, composer, s90.f, composer, s90.g);
                    nd4.d(composer, s90.c, materialized2);
                    String title = l53.g(R.string.cover_traffic);
                    bk3 titleStyle = hp3.b.i;
                    kj3.b(title, null, TextColor.b, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    wb0.f(l53.g(R.string.cover_traffic_desc), null, null, composer, 0, 6);
                    // Closes the inner column; the p(true) after the switch closes the row.
                    composer.p(true);
                    boolean checked = (Boolean) verifiedState.getValue();
                    boolean viewModelChanged = composer.h(appViewModel);
                    Object remembered = composer.L();
                    // The nm2 handler from composer.L() is reused unless composer.h(appViewModel)
                    // is true or the slot holds w90.a; only then is a new one built and stored
                    // with h0.
                    if (viewModelChanged || remembered == empty) {
                        remembered = new nm2(appViewModel, verifiedState, (byte) 2);
                        composer.h0(remembered);
                    }
                    // The switch always shows the current value of verified and reports changes
                    // through the remembered handler.
                    af3.a(checked, (g71) remembered, null, false, null, composer, 0, 124);
                    composer.p(true);
                    break;
                } else {
                    composer.R();
                    break;
                }
            case 1:
                ca0 composer2 = (ca0) obj;
                int changed2 = (Integer) obj2;
                if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    w50 columnPolicy2 = v50.a(new jm(8.0f, true, new fm((byte) 1)), l40.t, composer2, 0);
                    int hashCode3 = Long.hashCode(composer2.T);
                    jh2 locals3 = composer2.l();
                    z22 materialized3 = sd4.g(composer2, modifier);
                    pa0 constructor2 = s90.b;
                    composer2.b0();
                    if (composer2.S) {
                        composer2.k(constructor2);
                    } else {
                        composer2.k0();
                    }
                    nd4.d(composer2, s90.e, columnPolicy2);
                    nd4.d(composer2, s90.d, locals3);
                    nd4.a(composer2, Integer.valueOf(hashCode3), s90.f);
                    nd4.b(composer2, s90.g);
                    nd4.d(composer2, s90.c, materialized3);
                    String title2 = l53.g(R.string.key_seems_changed);
                    xp3 typography = hp3.b;
                    bk3 titleStyle2 = typography.i;
                    // The title uses style i with TextColor.A and the description uses style l
                    // with TextColor.w, both from the same typography.
                    kj3.b(title2, null, TextColor.A, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle2, composer2, 0, 0, 131066);
                    kj3.b(l53.g(R.string.key_seems_changed_desc), null, TextColor.w, 0L, 0L, null, 0L, 0, false, 0, 0, typography.l, composer2, 0, 0, 131066);
                    String acceptLabel = l53.g(R.string.accept_new_key_short);
                    z22 fillWidth2 = j73.b(modifier, 1.0f);
                    boolean viewModelChanged2 = composer2.h(appViewModel);
                    Object remembered2 = composer2.L();
                    if (viewModelChanged2 || remembered2 == empty) {
                        // The accept handler is a jm1 of kind 9 over the view model and verified,
                        // remembered by the same rule as in mode 0.
                        remembered2 = new jm1(appViewModel, verifiedState, (byte) 9);
                        composer2.h0(remembered2);
                    }
                    // The chip spans the full width and uses ButtonStyle.DangerMono.
                    ChipCompose.a(acceptLabel, (v61) remembered2, fillWidth2, ButtonStyle.DangerMono, false, false, null, composer2, 3456, 240);
                    composer2.p(true);
                    break;
                } else {
                    composer2.R();
                    break;
                }
            default:
                ca0 composer3 = (ca0) obj;
                int changed3 = (Integer) obj2;
                if (composer3.O(changed3 & 1, (changed3 & 3) != 2)) {
                    w50 columnPolicy3 = v50.a(new jm(8.0f, true, new fm((byte) 1)), l40.t, composer3, 0);
                    int hashCode4 = Long.hashCode(composer3.T);
                    jh2 locals4 = composer3.l();
                    z22 materialized4 = sd4.g(composer3, modifier);
                    pa0 constructor3 = s90.b;
                    composer3.b0();
                    if (composer3.S) {
                        composer3.k(constructor3);
                    } else {
                        composer3.k0();
                    }
                    nd4.d(composer3, s90.e, columnPolicy3);
                    nd4.d(composer3, s90.d, locals4);
                    nd4.a(composer3, Integer.valueOf(hashCode4), s90.f);
                    nd4.b(composer3, s90.g);
                    nd4.d(composer3, s90.c, materialized4);
                    // A true state gives marked_verified, matched_desc, unmark and
                    // ButtonStyle.Default; a false state gives not_verified_yet, mark_desc,
                    // mark_verified and ButtonStyle.Solid.
                    String statusText = ((Boolean) verifiedState.getValue()).booleanValue() ? l53.g(R.string.marked_verified) : l53.g(R.string.not_verified_yet);
                    bk3 titleStyle3 = hp3.b.i;
                    kj3.b(statusText, null, TextColor.b, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle3, composer3, 0, 0, 131066);
                    wb0.f(((Boolean) verifiedState.getValue()).booleanValue() ? l53.g(R.string.matched_desc) : l53.g(R.string.mark_desc), null, null, composer3, 0, 6);
                    String buttonLabel = ((Boolean) verifiedState.getValue()).booleanValue() ? l53.g(R.string.unmark) : l53.g(R.string.mark_verified);
                    ButtonStyle buttonStyle = ((Boolean) verifiedState.getValue()).booleanValue() ? ButtonStyle.Default : ButtonStyle.Solid;
                    z22 fillWidth3 = j73.b(modifier, 1.0f);
                    boolean viewModelChanged3 = composer3.h(appViewModel);
                    Object remembered3 = composer3.L();
                    if (viewModelChanged3 || remembered3 == empty) {
                        // The button handler is a jm1 of kind 8, remembered by the same rule as in
                        // the other modes.
                        remembered3 = new jm1(appViewModel, verifiedState, (byte) 8);
                        composer3.h0(remembered3);
                    }
                    ChipCompose.a(buttonLabel, (v61) remembered3, fillWidth3, buttonStyle, false, false, null, composer3, 384, 240);
                    composer3.p(true);
                    break;
                } else {
                    composer3.R();
                    break;
                }
        }
        // Every mode returns the unit value, whether or not it emitted content.
        return unit;
    }
}
