/*
 * The profile screen's tabs, in the order of its tab row: profile editing and the account
 * actions, the invite codes, and deleting the account ("imha").
 */
package unnamed;

import org.elvadex.app.R;

public enum ProfileTab {
    PROFILE(R.string.edit_profile),
    INVITES(R.string.invites),
    DELETE(R.string.delete_account);

    public final int label;

    ProfileTab(int label) {
        this.label = label;
    }
}
