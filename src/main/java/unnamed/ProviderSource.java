// Named only by ReflectiveTask kind 1, which no file creates: the source it wraps in a SourceProvider2.
// No file calls a member on it.
package unnamed;

public interface ProviderSource {
}
