/*
 * The signed-in account as the shell's menus head it: the account's name and a detail line under
 * it (null when there is none).
 */
package unnamed;

public final class SessionInfo {
    public final String accountName;
    public final String accountDetail;

    public SessionInfo(String accountName, String accountDetail) {
        this.accountName = accountName;
        this.accountDetail = accountDetail;
    }
}
