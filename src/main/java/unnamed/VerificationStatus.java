/*
 * A three-way result: not applicable, verified, or failed.
 */
package unnamed;

public enum VerificationStatus {
    NotApplicable,
    Verified,
    Failed
}
