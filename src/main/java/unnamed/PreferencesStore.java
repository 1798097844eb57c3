/*
 * Reads and writes settings and per-key trust records in one of two SharedPreferences files chosen
 * at construction. Per-key entries use string keys built from a prefix and the key id. updateTrust
 * compares an incoming RequestInfo with the stored trusted value and rewrites that value when it
 * is accepted. It also moves the verified entry along when both held the same text. All writes go
 * through an editor and apply(), so they are committed asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

// SharedPreferences facade for connection settings and key trust.

public final class PreferencesStore {
    public final SharedPreferences prefs;

    public PreferencesStore(Context context, byte kind) {
        // Kind 1 opens the trust file through the application context; every other kind opens the
        // settings file through the given context.
        switch (kind) {
            case 1:
                this.prefs = context.getApplicationContext().getSharedPreferences("elvadex_trust", Context.MODE_PRIVATE);
                break;
            default:
                this.prefs = context.getSharedPreferences("elvadex_settings", Context.MODE_PRIVATE);
                break;
        }
    }

    public static String confirmedKey(long keyId) {
        return Helpers.prefixed(keyId, "confirmed:");
    }

    public boolean isConnectionChosen() {
        return this.prefs.getBoolean("connection_chosen", false);
    }

    public String getProxyMode() {
        String mode = this.prefs.getString("proxy_mode", "direct");
        // Guards against a null result so the equals call below cannot throw.
        mode = mode == null ? "direct" : mode;
        // A stored orbot value is reported as embedded_tor; any other mode passes through
        // unchanged.
        return mode.equals("orbot") ? "embedded_tor" : mode;
    }

    public void saveRelogin(long keyId, String token) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("relogin:" + keyId, token);
        editor.apply();
    }

    public boolean checkRelogin(long keyId, String token) {
        String key = "relogin:" + keyId;
        String stored = this.prefs.getString(key, null);
        return Equality.areEqual(stored, token);
    }

    /**
     * Returns New when nothing was stored, and stores the encoding. Returns Same when the stored
     * value equals the encoding, or when it is accepted and rewritten. Returns Changed otherwise,
     * and writes nothing.
     */
    public EncryptionState updateTrust(long keyId, RequestInfo info) {
        String k = trustedKey(keyId);
        String stored = this.prefs.getString(k, null);
        String fingerprint = info.fingerprint;
        String newFp = info.encoded();
        String next;

        if (stored == null) {
            next = newFp;
        } else if (stored.equals(newFp)) {
            return EncryptionState.Same;
        } else {
            // Structured entries start with a colon, so a well-formed one splits into an empty
            // first part, a fingerprint and a label.
            List<String> parts = StringOps.split(stored, new char[]{':'}, 6);
            if (parts.size() == 3 && Equality.areEqual(parts.get(0), "")) {
                String oldFp = parts.get(1);
                String oldLabel = parts.get(2);
                if (!Equality.areEqual(oldFp, fingerprint)) {
                    return EncryptionState.Changed;
                }
                // Fingerprint matches; compare the label fields, a "-" in the stored field matches anything
                String newLabel = info.label;
                boolean changed;
                // Once a structured entry exists, a missing new label is always treated as a
                // change.
                if (newLabel == null) {
                    changed = true;
                } else if (oldLabel.equals("-")) {
                    changed = false;
                } else {
                    List<String> oldFields = StringOps.split(oldLabel, new char[]{'.'}, 6);
                    List<String> newFields = StringOps.split(newLabel, new char[]{'.'}, 6);
                    // Both labels need exactly three dot-separated fields, or the entry counts as
                    // changed. Example: old a.-.c against new a.b.c matches, because the old dash
                    // accepts b. Old a.b.c against new a.-.c also matches, because the new dash is
                    // skipped while c is set.
                    changed = oldFields.size() != 3 || newFields.size() != 3;
                    if (!changed) {
                        for (int i = 0; i < 3; i++) {
                            // A "-" in the new second field is ignored while the third field is set
                            if (i == 1 && Equality.areEqual(newFields.get(i), "-") && !Equality.areEqual(newFields.get(2), "-")) continue;
                            if (!Equality.areEqual(oldFields.get(i), newFields.get(i))
                                    && !Equality.areEqual(oldFields.get(i), "-")) {
                                changed = true;
                                break;
                            }
                        }
                    }
                }
                if (changed) return EncryptionState.Changed;
                next = newFp;
            } else if (stored.length() > 0 && !StringOps.containsChar(stored, ':') && stored.equals(fingerprint)) {
                next = newFp;
            } else {
                return EncryptionState.Changed;
            }
        }

        if (next != null) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString(k, next);
            // Keep the verified entry in step if it matched the previously stored value
            if (stored != null && Equality.areEqual(prefs.getString(verifiedKey(keyId), null), stored)) {
                editor.putString(verifiedKey(keyId), next);
            }
            editor.apply();
        }
        // A non-null stored value that reaches this point was accepted, so the result is Same.
        return stored == null ? EncryptionState.New : EncryptionState.Same;
    }

    /**
     * Marks the connection as chosen in the same batch as the URL and proxy mode, so
     * isConnectionChosen turns true together with them.
     */
    public void saveConnectionChoice(ConnectionSettings choice) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("base_url", choice.baseUrl);
        editor.putString("proxy_mode", choice.proxyMode);
        editor.putBoolean("connection_chosen", true);
        editor.apply();
    }

    public static String trustedKey(long keyId) { return Helpers.prefixed(keyId, "trusted:"); }
    public static String verifiedKey(long keyId) { return Helpers.prefixed(keyId, "verified:"); }
    public static String seenKey(long keyId) { return Helpers.prefixed(keyId, "seen:"); }

    /** Whether identity is the one the user marked verified for this peer. */
    public boolean isVerified(long keyId, String identity) {
        return Equality.areEqual(this.prefs.getString(verifiedKey(keyId), null), identity);
    }

    /** Where a peer's pending account reset is flagged (a key_changed event with reset). */
    public String keyFor(long keyId) { return Helpers.prefixed(keyId, "reset:"); }

    /** Records identity as seen, so a later check knows it was shown. */
    public void recordSeen(long keyId, String identity) {
        this.prefs.edit().putString(seenKey(keyId), identity).apply();
    }
}
