package unnamed;

/**
 * The profile shown at the top of the profile screen: the name, the picture's address and whether
 * the account is verified.
 */
public final class ProfileInfo {
    public final String name;
    public final String avatarUrl;
    public final boolean verified;

    public ProfileInfo(String name, String avatarUrl, boolean verified) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.verified = verified;
    }
}
