// The type ProviderFactory3 kind 7 reads AdBlockSettingsFragment's filter list lazy as (then as RuleSync); no file shows more of it.
package unnamed;

public interface FilterListValue {
}
