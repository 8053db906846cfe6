// The rule checker that AdBlockListFragment's ownerLazy gives ValidatingTextWatcher kind 1 (validate the trimmed text, or
// null). No file shows its checks or a class that makes one: FragmentLazyProvider kind 1 gives null.
package unnamed;

public interface AdBlockUrlJsonProvider {
    ValidationResult validate(String rule);
}
