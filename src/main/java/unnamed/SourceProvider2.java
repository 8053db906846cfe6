// ReflectiveTask kind 1's `new SourceProvider(ProviderSource)` (no file creates that kind): another shape under the name of
// the member-less Koin interface SourceProvider.
package unnamed;

public final class SourceProvider2 {
    public final ProviderSource source;

    public SourceProvider2(ProviderSource source) {
        this.source = source;
    }
}
