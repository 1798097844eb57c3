/*
 * Holds a default SignInConfig and builds profile and email Scope objects on load.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
	public static final SignInConfig DEFAULT = new SignInConfig((byte) 0);

	static {
		new Scope(1, "profile");
		new Scope(1, "email");
	}
}
