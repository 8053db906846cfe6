// A ValidationResult that ValidatingTextWatcher kind 1 shows as its third helper text (script rule); it reads no member of it.
package unnamed;

public interface HelperResult extends ValidationResult {
}
