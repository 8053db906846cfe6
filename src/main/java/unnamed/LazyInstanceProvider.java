/*
 * Defers resolving a dependency: each get() asks the key's registry to resolve the source's
 * current key within the context's scope id, so the values are read at call time, not at
 * construction.
 */
package unnamed;

public final class LazyInstanceProvider extends AbstractCreator implements BooleanSupplier {
    public final DependencyKey key;
    public final KeySource source;
    public final ResolutionContext context;

    public LazyInstanceProvider(DependencyKey dependencyKey, KeySource keySource, ResolutionContext resolutionContext) {
        super(0);
        this.key = dependencyKey;
        this.source = keySource;
        this.context = resolutionContext;
    }

    @Override
    public final Object get() {
        return this.key.registry.resolve(this.source.getKey(), this.context.scopeInfo.scopeId);
    }
}
