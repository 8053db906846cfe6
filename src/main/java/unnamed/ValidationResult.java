// What AdBlockUrlJsonProvider.validate gives for an ad-block rule as typed (ValidatingTextWatcher kind 1): EmptyResult or an
// IgnoredResult (helper text only), a HintResult, a HelperResult, or an ErrorResult marking the bad range.
package unnamed;

public interface ValidationResult {
}
