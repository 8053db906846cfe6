// A ValidationResult that ValidatingTextWatcher kind 1 shows as its second helper text (ad rule); it reads no member of it.
package unnamed;

public interface HintResult extends ValidationResult {
}
