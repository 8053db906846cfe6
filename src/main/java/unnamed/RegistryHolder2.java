// ProviderHolder2's supertype, named RegistryHolder in its implements clause (RegistryHolder is another,
// unrelated class); no file calls a member through it.
package unnamed;

public interface RegistryHolder2 {
}
