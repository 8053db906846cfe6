// The signature check's result that ToolbarSetupContinuation kind 18 emits (decision 15: the lesser shape of
// ValidationResult, which the filter validators use for their sealed result); in no file, constants from those calls.
package unnamed;

public enum ValidationResult2 {
    PASSED,
    FAILED
}
