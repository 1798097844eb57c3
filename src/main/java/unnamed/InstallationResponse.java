/*
 * Immutable result of an installation request, holding a uri, fid, refresh token, auth token and
 * an int response code. equals, hashCode and toString all cover the same five fields in
 * declaration order. The response code is compared and hashed through EnumCodes, and 0 is handled
 * as a separate "no code" case in both.
 */
package unnamed;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthTokenResult authToken;
    /**
     * 0 means no code, and toString prints 1 as OK, 2 as BAD_CONFIG and any other value as null.
     */
    public final int responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, AuthTokenResult authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof InstallationResponse) {
            InstallationResponse installationResponse = (InstallationResponse) object;
            String u = installationResponse.uri;
            String u2 = this.uri;
            if (u2 == null ? u == null : u2.equals(u)) {
                String f = installationResponse.fid;
                String f2 = this.fid;
                if (f2 == null ? f == null : f2.equals(f)) {
                    String r = installationResponse.refreshToken;
                    String r2 = this.refreshToken;
                    if (r2 == null ? r == null : r2.equals(r)) {
                        AuthTokenResult l = installationResponse.authToken;
                        AuthTokenResult l2 = this.authToken;
                        if (l2 == null ? l == null : l2.equals(l)) {
                            int i = installationResponse.responseCode;
                            int i2 = this.responseCode;
                            // Codes match when both are 0; otherwise EnumCodes.enumEquals decides,
                            // so a nonzero code never equals 0 through the first branch.
                            if (i2 == 0 ? i == 0 : EnumCodes.enumEquals(i2, i)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.uri;
        int h;
        int h2;
        String str2 = this.fid;
        String str3 = this.refreshToken;
        AuthTokenResult token = this.authToken;
        int c = this.responseCode;
        if (str == null) {
            h = 0;
        } else {
            h = str.hashCode();
        }
        // Only the first field is XORed with the seed 1000003 before the multiply; each later
        // reference field is XORed into the running value and then multiplied, so swapping two
        // field values changes the hash.
        h = (h ^ 1000003) * 1000003;
        if (str2 == null) {
            h2 = 0;
        } else {
            h2 = str2.hashCode();
        }
        h = h ^ h2;
        int i = 1000003;
        h = h * i;
        if (str3 == null) {
            h2 = 0;
        } else {
            h2 = str3.hashCode();
        }
        h = (h2 ^ h) * 1000003;
        int str4 = 0;
        if (token == null) {
            h2 = 0;
        } else {
            h2 = token.hashCode();
        }
        h = (h2 ^ h) * 1000003;
        if (c != 0) {
            str4 = EnumCodes.enumHashCode(c);
        }
        // The code's hash is XORed in last without a further multiply.
        return str4 ^ h;
    }

    @Override
    public final String toString() {
        StringBuilder local = new StringBuilder();
        local.append("InstallationResponse{uri=");
        local.append(this.uri);
        local.append(", fid=");
        local.append(this.fid);
        local.append(", refreshToken=");
        local.append(this.refreshToken);
        local.append(", authToken=");
        local.append(this.authToken);
        local.append(", responseCode=");
        int i = this.responseCode;
        String str3;
        // Codes other than 1 and 2, including 0, print as the literal text null.
        if (i != 1) {
            if (i != 2) {
                str3 = "null";
            } else {
                str3 = "BAD_CONFIG";
            }
        } else {
            str3 = "OK";
        }
        local.append(str3);
        local.append("}");
        return local.toString();
    }
}
