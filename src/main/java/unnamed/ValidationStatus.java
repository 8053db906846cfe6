// The app's signature check outcome that ToolbarSetupContinuation kind 18 publishes, in no file (IntegrityVerifier.java
// names the same thing VerificationStatus); constants from those calls.
package unnamed;

public enum ValidationStatus {
    DISABLED,
    SKIPPED,
    VALIDATED,
    FAILED
}
