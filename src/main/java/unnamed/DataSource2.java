package unnamed;

/**
 * A preference-backed settings source (the lesser shape of DataSource): the type that
 * DataSourceAdapter and DelegatingSource2 give their PreferenceStore under, and DataSourcePair holds.
 * No file calls a member through it.
 */
public interface DataSource2 {
}
