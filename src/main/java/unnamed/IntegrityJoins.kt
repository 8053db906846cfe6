// ToolbarSetupContinuation kind 18's names for the signature check's types (one thing under two names):
// ValidationStatus = IntegrityVerifier's VerificationStatus, ValidationResult2 = TestResult (PENDING/PASSED/FAILED,
// the statusFlow values).
package unnamed

typealias ValidationStatus = VerificationStatus

typealias ValidationResult2 = TestResult
