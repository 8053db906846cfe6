// The app's signature check outcome (IntegrityVerifier.publishStatus; ToolbarSetupContinuation kind 18 publishes it under
// the name ValidationStatus, a typealias of this enum in IntegrityJoins.kt); constants from those calls.
package unnamed;

public enum VerificationStatus {
    DISABLED,
    SKIPPED,
    VALIDATED,
    FAILED;

    /** The number recorded as the "validation_status" user property: the constant's position above. */
    public final int code = ordinal();
}
