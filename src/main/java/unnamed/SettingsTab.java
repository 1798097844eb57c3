/*
 * The settings page's tabs, in the order of its tab row: the account's general settings, the
 * invite codes, the signed-in devices, and deleting the account ("imha"). The names are the
 * sections the tour's profile steps name (TourSteps.steps), which ProfileSettingsCoroutine selects.
 */
package unnamed;

import org.elvadex.app.R;

public enum SettingsTab {
    Hesap(R.string.account),
    Davet(R.string.invites),
    Cihazlar(R.string.devices),
    Imha(R.string.delete_account);

    public final int label;

    SettingsTab(int label) {
        this.label = label;
    }
}
