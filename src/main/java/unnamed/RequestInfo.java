package unnamed;

/**
 * A peer's trust-on-first-use identity: the verification fingerprint and, when the peer has
 * published keys, a label of their three key fields joined by dots, "-" for a missing one.
 */
public final class RequestInfo {
    public final String fingerprint;
    public final String label;

    public RequestInfo(String fingerprint, String label) {
        this.fingerprint = fingerprint;
        this.label = label;
    }

    /** The stored form: ":" + fingerprint + ":" + label, "-" standing for no label. */
    public String encoded() {
        return ":" + this.fingerprint + ":" + (this.label == null ? "-" : this.label);
    }
}
