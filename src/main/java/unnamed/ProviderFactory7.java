// SearchEngineProvider's supertype, named ProviderFactory in its implements clause (ProviderFactory is the
// ValueProvider class); no file calls a member through it.
package unnamed;

public interface ProviderFactory7 {
}
