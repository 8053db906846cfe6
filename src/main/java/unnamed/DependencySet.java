// Named only by ViewDependencies' implements clause (ProviderFactory3's holder); no file calls anything through it.
package unnamed;

public interface DependencySet {
}
