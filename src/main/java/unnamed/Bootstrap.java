/*
 * Immutable value type that groups session tokens and nonces, two server public keys, size limits,
 * a few flags and counts, and latest-release metadata into public final fields set once by the
 * constructor. Nothing here checks or changes those values after construction. equals, hashCode
 * and toString cover every field from csrfToken through changelog but leave out pqcWrite and
 * patches, so two instances that differ only in those two compare equal.
 */
package unnamed;

import java.util.List;

public final class Bootstrap {
    /**
     * Shared instance created once at class load; no method of this class reads it.
     */
    public static final JsonParsing DEFAULT = new JsonParsing((byte) 29);
    public final String csrfToken;
    public final String loginNonce;
    public final String registerNonce;
    public final String publicInviteCode;
    public final String serverPublicKeyX25519;
    public final String serverPublicKeyMlkem;
    /**
     * Upload limit in bytes, held as a long so values above Integer.MAX_VALUE fit.
     */
    public final long maxUploadBytes;
    public final int maxMessageLength;
    public final boolean mobileClient;
    public final int bannedIpCount;
    public final long latestVersionCode;
    public final String latestVersionName;
    public final String apkPath;
    public final String apkSha256;
    public final List<String> changelog;
    public final PqcWriteConfig pqcWrite;
    /**
     * Raw List with no element type, excluded from equality, hashing and the string form.
     */
    public final List patches;

    /**
     * Parameters map by position to the fields in declaration order, so swapping two same-typed
     * String arguments still compiles but stores each value in the wrong field.
     */
    public Bootstrap(String str, String str2, String str3, String str4, String str5, String str6, long j, int i, boolean z, int i2, long j2, String str7, String str8, String str9, List changelogList, PqcWriteConfig pqcWrite, List patches) {
        // Dereferences changelogList so a null argument fails here with NullPointerException
        // instead of later in equals or hashCode; no other argument gets this check.
        changelogList.getClass();
        this.csrfToken = str;
        this.loginNonce = str2;
        this.registerNonce = str3;
        this.publicInviteCode = str4;
        this.serverPublicKeyX25519 = str5;
        this.serverPublicKeyMlkem = str6;
        this.maxUploadBytes = j;
        this.maxMessageLength = i;
        this.mobileClient = z;
        this.bannedIpCount = i2;
        this.latestVersionCode = j2;
        this.latestVersionName = str7;
        this.apkPath = str8;
        this.apkSha256 = str9;
        this.changelog = changelogList;
        this.pqcWrite = pqcWrite;
        this.patches = patches;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // String fields are compared by calling equals on this side, so a null string field on the
        // receiver throws instead of returning false; primitives use ==.
        return (obj instanceof Bootstrap) && this.csrfToken.equals(((Bootstrap) obj).csrfToken) && this.loginNonce.equals(((Bootstrap) obj).loginNonce) && this.registerNonce.equals(((Bootstrap) obj).registerNonce) && this.publicInviteCode.equals(((Bootstrap) obj).publicInviteCode) && this.serverPublicKeyX25519.equals(((Bootstrap) obj).serverPublicKeyX25519) && this.serverPublicKeyMlkem.equals(((Bootstrap) obj).serverPublicKeyMlkem) && this.maxUploadBytes == ((Bootstrap) obj).maxUploadBytes && this.maxMessageLength == ((Bootstrap) obj).maxMessageLength && this.mobileClient == ((Bootstrap) obj).mobileClient && this.bannedIpCount == ((Bootstrap) obj).bannedIpCount && this.latestVersionCode == ((Bootstrap) obj).latestVersionCode && this.latestVersionName.equals(((Bootstrap) obj).latestVersionName) && this.apkPath.equals(((Bootstrap) obj).apkPath) && this.apkSha256.equals(((Bootstrap) obj).apkSha256) && this.changelog.equals(((Bootstrap) obj).changelog);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from csrfToken's hash times 31 and
        // passing 31 at each HashSteps, IntHashing or LongHashing step, then adds changelog's hash
        // last; it covers exactly the fields equals compares, so equal objects hash alike.
        return this.changelog.hashCode() + HashSteps.mix(HashSteps.mix(HashSteps.mix(LongHashing.mixLong(IntHashing.mixInt(this.bannedIpCount, HashSteps.mixFlag(IntHashing.mixInt(this.maxMessageLength, LongHashing.mixLong(HashSteps.mix(HashSteps.mix(HashSteps.mix(HashSteps.mix(HashSteps.mix(this.csrfToken.hashCode() * 31, 31, this.loginNonce), 31, this.registerNonce), 31, this.publicInviteCode), 31, this.serverPublicKeyX25519), 31, this.serverPublicKeyMlkem), 31, this.maxUploadBytes), 31), 31, this.mobileClient), 31), 31, this.latestVersionCode), 31, this.latestVersionName), 31, this.apkPath), 31, this.apkSha256);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bootstrap(csrfToken=");
        sb.append(this.csrfToken);
        sb.append(", loginNonce=");
        sb.append(this.loginNonce);
        sb.append(", registerNonce=");
        // The label arguments show each appendFields call covering two field values and the label
        // after them; the output still ends at changelog and prints neither pqcWrite nor patches.
        HashSteps.appendFields(sb, this.registerNonce, ", publicInviteCode=", this.publicInviteCode, ", serverPublicKeyX25519=");
        HashSteps.appendFields(sb, this.serverPublicKeyX25519, ", serverPublicKeyMlkem=", this.serverPublicKeyMlkem, ", maxUploadBytes=");
        sb.append(this.maxUploadBytes);
        sb.append(", maxMessageLength=");
        sb.append(this.maxMessageLength);
        sb.append(", mobileClient=");
        sb.append(this.mobileClient);
        sb.append(", bannedIpCount=");
        sb.append(this.bannedIpCount);
        sb.append(", latestVersionCode=");
        sb.append(this.latestVersionCode);
        sb.append(", latestVersionName=");
        HashSteps.appendFields(sb, this.latestVersionName, ", apkPath=", this.apkPath, ", apkSha256=");
        sb.append(this.apkSha256);
        sb.append(", changelog=");
        sb.append(this.changelog);
        sb.append(")");
        return sb.toString();
    }
}
