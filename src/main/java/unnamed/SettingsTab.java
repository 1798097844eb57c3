/*
 * The settings page's tabs, in the order of its tab row: the account's general settings, the
 * invite codes, the signed-in devices, and deleting the account ("imha").
 */
package unnamed;

import org.elvadex.app.R;

public enum SettingsTab {
    ACCOUNT(R.string.account),
    INVITES(R.string.invites),
    DEVICES(R.string.devices),
    DELETE(R.string.delete_account);

    public final int label;

    SettingsTab(int label) {
        this.label = label;
    }
}
